// Stand-in for the BadgeView library (not served by any registry reachable here); only the members
// the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** A negative number draws a plain dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View targetView);

    void hide(boolean animate);
}
