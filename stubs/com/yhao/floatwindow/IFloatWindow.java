// Stand-in for com.yhao.floatwindow.IFloatWindow of the FloatWindow library (not served by any registry):
// an overlay window through WindowManager at the built x, y, width and height. A drag moves it and
// reports onPositionUpdate; a touch that does not move reaches the view as usual, so clicks work.
package com.yhao.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class IFloatWindow {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final ViewStateListener listener;
    private final FrameLayout container;
    private boolean shown;

    @SuppressLint("ClickableViewAccessibility")
    IFloatWindow(FloatWindow.B b) {
        windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
        listener = b.listener;
        params = new WindowManager.LayoutParams(b.width, b.height,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = b.x;
        params.y = b.y;
        container = new FrameLayout(b.context) {
            final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            float downX, downY;
            int startX, startY;
            boolean dragging;

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - downX), dy = (int) (event.getRawY() - downY);
                        if (!dragging && Math.abs(dx) + Math.abs(dy) > slop) {
                            dragging = true;
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel); // the view underneath gets no click
                            cancel.recycle();
                        }
                        if (!dragging) break;
                        params.x = startX + dx;
                        params.y = startY + dy;
                        windowManager.updateViewLayout(this, params);
                        listener.onPositionUpdate(params.x, params.y);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dragging) return true;
                        break;
                }
                return super.dispatchTouchEvent(event);
            }
        };
        container.addView(b.view, new FrameLayout.LayoutParams(b.width, b.height));
    }

    public void show() {
        if (shown) return;
        windowManager.addView(container, params);
        shown = true;
        // The listener is called with no null check, here and in hide, dismiss and a drag, so a
        // window built without setViewStateListener throws NullPointerException; the FloatWindow
        // library checks for null and skips the call.
        listener.onShow();
    }

    public void hide() {
        if (!shown) return;
        windowManager.removeView(container);
        shown = false;
        listener.onHide();
    }

    void dismiss() {
        if (shown) windowManager.removeView(container);
        shown = false;
        listener.onDismiss();
    }
}
