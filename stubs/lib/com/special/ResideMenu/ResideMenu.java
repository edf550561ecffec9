// Stand-in for the ResideMenu side-menu library (com.special.ResideMenu), which is not served from
// a package registry here; it holds only the members this app calls.
package com.special.ResideMenu;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A side menu over the activity. The constructor inflates the left and right menu layouts into
 * this full-screen container; attachToActivity adds the container to the activity's window decor
 * view, on top of the content. Closed, the container is GONE; openMenu shows it with the menu of
 * the given side visible and the other side's menu hidden. While open, a tap on the container
 * outside the menu closes it.
 */
public class ResideMenu extends FrameLayout {

    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    private final View leftMenuView;
    private final View rightMenuView;

    private boolean opened;
    private boolean use3D;
    private final boolean[] swipeDisabled = new boolean[2];

    public ResideMenu(Context context, int leftMenuLayoutId, int rightMenuLayoutId) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        leftMenuView = inflater.inflate(leftMenuLayoutId, this, false);
        rightMenuView = inflater.inflate(rightMenuLayoutId, this, false);
        addMenuView(leftMenuView, Gravity.START);
        addMenuView(rightMenuView, Gravity.END);
        setClickable(true);
        setOnClickListener(v -> closeMenu());
        setVisibility(GONE);
    }

    private void addMenuView(View menu, int gravity) {
        ViewGroup.LayoutParams lp = menu.getLayoutParams();
        FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        flp.gravity = gravity | Gravity.CENTER_VERTICAL;
        menu.setVisibility(GONE);
        addView(menu, flp);
    }

    /** Adds this menu over the activity's content, in its window decor view. */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view inflated from the right menu layout given to the constructor. */
    public View getRightMenuView() {
        return rightMenuView;
    }

    /** Sets a drawable resource as the menu's background. */
    public void setBackground(int imageResource) {
        setBackgroundResource(imageResource);
    }

    /** Turns off swiping the menu open from the given side (DIRECTION_LEFT or DIRECTION_RIGHT). */
    public void setSwipeDirectionDisable(int direction) {
        swipeDisabled[checkDirection(direction)] = true;
    }

    public void setUse3D(boolean use3D) {
        this.use3D = use3D;
    }

    /** Shows the menu of the given side (DIRECTION_LEFT or DIRECTION_RIGHT). */
    public void openMenu(int direction) {
        checkDirection(direction);
        leftMenuView.setVisibility(direction == DIRECTION_LEFT ? VISIBLE : GONE);
        rightMenuView.setVisibility(direction == DIRECTION_RIGHT ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        bringToFront();
        opened = true;
    }

    /** Hides the menu; nothing happens when it is already closed. */
    public void closeMenu() {
        if (!opened) {
            return;
        }
        leftMenuView.setVisibility(GONE);
        rightMenuView.setVisibility(GONE);
        setVisibility(GONE);
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }

    private static int checkDirection(int direction) {
        if (direction != DIRECTION_LEFT && direction != DIRECTION_RIGHT) {
            throw new IllegalArgumentException("direction must be DIRECTION_LEFT or DIRECTION_RIGHT: "
                    + direction);
        }
        return direction;
    }
}
