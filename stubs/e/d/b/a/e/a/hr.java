// Stand-in for a Google Mobile Ads SDK internal (renamed hr): the client factory handed to the builders.
package e.d.b.a.e.a;

public class hr {
}
