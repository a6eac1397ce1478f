/*
 * Robolectric tests that start three screens through the AppTest helpers and check what each
 * shows: the about screen's title and return button, the launcher's three buttons and its step to
 * LoginActivity, and the main screen's four tabs with their lists and the masked phone number
 * after loginDemo.
 */
package com.eb.culture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.eb.culture.controler.application.MyApplication;
import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.login.LoginActivity;
import com.eb.culture.controler.login.Select_login_registerActivity;
import com.eb.culture.controler.self.AboutActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void aboutScreenOpensWithTheApplicationRunning() {
        AboutActivity about = start(AboutActivity.class);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("关于我们", text(about, R.id.text_tile));
        click(about, R.id.img_return);
        // The tap on the return image is what makes isFinishing true here.
        assertTrue(about.isFinishing());
    }

    @Test
    public void launcherShowsItsButtonsAndOpensLogin() {
        Select_login_registerActivity launcher = start(Select_login_registerActivity.class);
        for (int id : new int[]{R.id.btn_login, R.id.btn_register, R.id.tv_forget}) {
            assertTrue(launcher.findViewById(id).isShown());
        }
        click(launcher, R.id.btn_login);
        // next is given the launcher and LoginActivity after the login button's click.
        next(launcher, LoginActivity.class);
    }

    @Test
    public void mainShowsFourTabsWithSeededContent() {
        // loginDemo runs before MainActivity is started, so the screen is created after it.
        loginDemo();
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout);
        String[] titles = {"园林建设", "学院课程", "笨鸟商城", "个人中心"};
        // 园林建设 lists designers, 学院课程 courses, 笨鸟商城 goods; 个人中心 shows the masked phone.
        int[] lists = {R.id.recycle, R.id.recycler_schoolCourse, R.id.recycler, 0};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            assertEquals(titles[i], name.getText().toString());
            // The tab is selected before its page's view is read and checked, and the tab title is
            // the failure message.
            selectTab(main, i);
            View page = page(main, i).getView();
            assertNotNull(titles[i], page);
            if (lists[i] != 0) {
                waitForRows(page, lists[i]);
            }
        }
        // This runs after the loop, when the last tab, 个人中心, is selected.
        waitFor("masked phone", () -> "138****8000".equals(text(main, R.id.text_phone)));
    }

    /**
     * The label holds the id's resource entry name, such as "rows in recycle" for the designers
     * list, so a failure names the list that stayed empty.
     */
    private static void waitForRows(View page, int id) {
        waitFor("rows in " + page.getResources().getResourceEntryName(id), () -> rows(page.findViewById(id)) > 0);
    }
}
