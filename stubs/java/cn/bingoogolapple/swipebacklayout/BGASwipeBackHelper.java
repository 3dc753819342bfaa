// Stand-in for cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (cn.bingoogolapple:
// bga-swipebacklayout), which no registry serves. The app only declares a field of this type and never
// makes or calls one, so the stand-in has no members.
package cn.bingoogolapple.swipebacklayout;

public class BGASwipeBackHelper {
}
