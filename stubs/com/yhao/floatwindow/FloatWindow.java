// Stand-in for com.yhao.floatwindow.FloatWindow of the FloatWindow library (not served by any registry):
// one overlay window, built with the members the app calls. The window can always be dragged
// (the app only asks for move type 2, "active") and stays up while the app is in the background.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

public class FloatWindow {
    private static IFloatWindow window;

    public static B with(Context context) {
        return new B(context);
    }

    /** The window last built, or null if none was built or it was destroyed. */
    public static IFloatWindow get() {
        return window;
    }

    /** Removes the window and reports onDismiss. */
    public static void destroy() {
        if (window == null) return;
        window.dismiss();
        window = null;
    }

    public static class B {
        final Context context;
        View view;
        int x, y, width, height;
        ViewStateListener listener;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setMoveType(int moveType) {
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            this.listener = listener;
            return this;
        }

        /** Creates the window (not shown yet); a window built before is removed first. */
        public void build() {
            destroy();
            window = new IFloatWindow(this);
        }
    }
}
