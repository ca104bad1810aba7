// Stand-in for the support library's activity base that the screens extend; it hands everything
// on to the platform's android.app.Activity.
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
