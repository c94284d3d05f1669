/*
 * Prints the fixed version string "2.0.1" to standard output when run.
 */
package air.com.misaza.zzxlmobile.lefan.mi;

public class GetVersionCode {
	public static void main(String args[]) {
		System.out.println("2.0.1");
	}
}
