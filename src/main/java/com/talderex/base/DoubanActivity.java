/*
 * Declares what each app activity provides. Implementing activities hold the fields and lazy
 * values themselves and forward each method to the static body of the same name in
 * DoubanActivity$class, passing themselves. The members with $$super$ in their names must call the
 * superclass directly, and the setter members must record that their field has been set.
 */
package com.talderex.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.talderex.common.AccessTokenResult;

import scala.Function0;

/**
 * Trait of the app's activities: session and preferences, navigation, action bar, side menu and
 * the lifecycle routed through the super bridges. The bodies are in DoubanActivity$class.
 */
public interface DoubanActivity extends Douban {
    /**
     * fragmentManager, rootView and slidingMenu are computed on their first call and cached by the
     * implementer.
     */
    FragmentManager fragmentManager();
    Object rootView();
    SlidingMenu slidingMenu();
    int LOGIN_REQUEST();
    void back(MenuItem item);
    void back(View view);
    boolean com$douban$base$DoubanActivity$$keyboardUp();
    void com$douban$base$DoubanActivity$$keyboardUp_$eq(boolean value);
    /**
     * Bridges to the platform's own methods. The bodies use them instead of the public overrides,
     * which lead back into those same bodies.
     */
    void com$douban$base$DoubanActivity$$super$onActivityResult(int requestCode, int resultCode, Intent intent);
    void com$douban$base$DoubanActivity$$super$onCreate(Bundle savedInstanceState);
    boolean com$douban$base$DoubanActivity$$super$onOptionsItemSelected(MenuItem item);
    void com$douban$base$DoubanActivity$$super$onRestart();
    void com$douban$base$DoubanActivity$$super$onResume();
    void com$douban$base$DoubanActivity$$super$setTitle(CharSequence title);
    void com$douban$base$DoubanActivity$$super$startActivity(Intent intent);
    void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode);
    void com$douban$base$DoubanActivity$$super$startActivityForResult(Intent intent, int requestCode, Bundle options);
    /**
     * Called only from DoubanActivity$class.$init$, to give the trait's fixed values.
     */
    void com$douban$base$DoubanActivity$_setter_$LOGIN_REQUEST_$eq(int value);
    void com$douban$base$DoubanActivity$_setter_$ctx_$eq(DoubanActivity value);
    boolean contains(String key);
    DoubanActivity ctx();
    long currentUserId();
    long currentUserIdWithoutLogin();
    void doubleBackToExit();
    boolean doubleBackToExitPressedOnce();
    void doubleBackToExitPressedOnce_$eq(boolean value);
    <T extends Fragment> T findFragment(int id);
    String get(String key);
    String getAccessToken();
    String getOrElse(String key, Function0<Object> ifNone);
    DoubanActivity getThisActivity();
    boolean isAuthenticated();
    boolean isExpire();
    void login();
    void login(View view);
    void onActivityResult(int requestCode, int resultCode, Intent intent);
    void onCreate(Bundle savedInstanceState);
    boolean onOptionsItemSelected(MenuItem item);
    void onResume();
    /**
     * Throws NoSuchMethodException when the view has no public getDrawable.
     */
    void popup(View button) throws IllegalAccessException, NoSuchMethodException;
    void popup(View button, boolean hide) throws IllegalAccessException, NoSuchMethodException;
    void put(String key, Object value);
    void replaceActionBar(int viewResourceId, String title);
    /**
     * Default values for the parameters of the method declared just above.
     */
    int replaceActionBar$default$1();
    String replaceActionBar$default$2();
    /**
     * Ends by killing the process, so it does not return normally.
     */
    void restartApplication(int delay);
    int restartApplication$default$1();
    void restoreDefaultActionBar();
    int screenHeight();
    int screenWidth();
    void setTitle(CharSequence title);
    void setWindowTitle(int titleId);
    void setWindowTitle(CharSequence title);
    void sideMenu(View v);
    void startActivity(Intent intent);
    void startActivityForResult(Intent intent, int requestCode);
    void startActivityForResult(Intent intent, int requestCode, Bundle options);
    void toggleKeyboard(View btn);
    void updateToken(AccessTokenResult token);}
