/*
 * Robolectric tests that drive the account screens through the launcher, registration in three
 * identities, login, forgotten password, profile, password change, settings and logout, against
 * the local CultureServer held in server. Tests tap views and wait for toasts, dialogs or
 * preference values. They then check what the screens stored and what get_user_info reports for
 * the stored token. press returns the toast of a single tap, which lets the validation tests pin
 * the order in which fields are checked. registerStep1 and logIn carry the shared multi-screen
 * flows, and the profile and settings tests start from loginDemo.
 */
package com.eb.culture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.culture.controler.home.MainActivity;
import com.eb.culture.controler.login.Forget_Password_Activity;
import com.eb.culture.controler.login.LoginActivity;
import com.eb.culture.controler.login.Perfect_info_Activity;
import com.eb.culture.controler.login.Register_Activity;
import com.eb.culture.controler.login.Select_login_registerActivity;
import com.eb.culture.controler.login.Selector_industry_Activity;
import com.eb.culture.controler.login.Selector_specification_Activity;
import com.eb.culture.controler.self.AboutActivity;
import com.eb.culture.controler.self.Modify_passwordActivity;
import com.eb.culture.controler.self.SettingActivity;
import com.eb.culture.controler.self.SuggestActivity;
import com.eb.culture.controler.self.UserInfoActivity;
import com.eb.culture.controler.self.Webview_Activity;
import com.eb.culture.model.bean.entity.JsonRegisterEntity;
import com.eb.culture.utils.PreferenceUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import okhttp3.Request;

import server.CultureServer;

public class AccountJobsTest extends AppTest {

    /**
     * Nine lowercase letters and digits, so it passes the 8-15 rule on registration (which rejects
     * "Abc12345" for its capital) and the six-character minimum on the forgotten-password screen.
     */
    private static final String PASSWORD = "newpass88";

    @Test
    public void launcherOpensRegisterAndForgotAndItsBackArrowCloses() {
        // The launcher stays open while each button starts the next screen, and its back arrow
        // finishes it.
        Select_login_registerActivity launcher = start(Select_login_registerActivity.class);
        click(launcher, R.id.btn_register);
        next(launcher, Register_Activity.class);
        click(launcher, R.id.tv_forget);
        next(launcher, Forget_Password_Activity.class);
        click(launcher, R.id.img_return);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void registerAsOwnerStoresTheAccountWhichThenLogsIn() throws Exception {
        // Registers with invitation "8", then picks the owner identity, which the server stores as
        // cate_id 4 with the invitation kept as invitation_id.
        Selector_industry_Activity industry = registerStep1("13900139001", "8");
        click(industry, R.id.img_yezhu);
        // Tapping an identity shows its description in a popup window, read here from the latest
        // popup.
        TextView detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.text_type_detail);
        assertEquals("拥有庭院或园林的个人或单位，可预约设计、施工与养护服务。", detail.getText().toString());
        click(industry, R.id.btn_submit);
        waitForToast("注册成功");
        // The phone is stored on registration success, before any login.
        assertEquals("13900139001", PreferenceUtils.getValue("phone", ""));
        JSONObject user = userInfo();
        assertEquals(4, user.getInt("cate_id"));
        assertEquals("8", user.getString("invitation_id"));
        // Logs in on the LoginActivity that registration opened, so the new account itself is
        // shown to work.
        logIn(next(industry, LoginActivity.class), "13900139001", PASSWORD);
    }

    @Test
    public void registerStepOneChecksTheCodeAndTheFormInOrder() {
        Register_Activity reg = start(Register_Activity.class);
        assertEquals("手机号码不能为空", press(reg, R.id.btn_code));
        type(reg, R.id.edit_account, "12345");
        assertEquals("手机号码格式不正确", press(reg, R.id.btn_code));
        type(reg, R.id.edit_account, CultureServer.DEMO_PHONE);
        click(reg, R.id.btn_code);
        waitForToast("该手机号已注册");

        // The account is cleared so that the missing nickname is the first refusal.
        type(reg, R.id.edit_account, "");
        assertEquals("请输入您的昵称", press(reg, R.id.btn_login));
        type(reg, R.id.edit_name, "新用户");
        assertEquals("手机号码不能为空", press(reg, R.id.btn_login));
        type(reg, R.id.edit_account, "13900139002");
        assertEquals("验证码不能为空", press(reg, R.id.btn_login));
        type(reg, R.id.edit_yanzhencode, "123456");
        click(reg, R.id.btn_login);
        // No code has been requested yet, so any code is refused, and in a dialog rather than a
        // toast.
        assertEquals("验证码不正确", dialogTip());

        click(reg, R.id.btn_code);
        waitFor("the code", () -> reg.codeBean != null);
        // After a code is sent the button counts down ("59s" matches) and is disabled. Idling 61
        // seconds of main-looper time ends the countdown.
        assertTrue(text(reg, R.id.btn_code).matches("[56]\\ds"));
        assertFalse(reg.findViewById(R.id.btn_code).isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(reg, R.id.btn_code));

        // codeBean.getDATA() holds the issued code as a number, so adding 1 gives a code that is
        // always wrong.
        type(reg, R.id.edit_yanzhencode, String.valueOf(reg.codeBean.getDATA() + 1));
        click(reg, R.id.btn_login);
        assertEquals("验证码不正确", dialogTip());
        clickDialog(R.id.text_dialog_click);
        // Dismissing the wrong-code dialog also clears the code field.
        assertEquals("", text(reg, R.id.edit_yanzhencode));
        type(reg, R.id.edit_yanzhencode, String.valueOf(reg.codeBean.getDATA()));
        assertEquals("密码不能为空", press(reg, R.id.btn_login));
        type(reg, R.id.edit_password, "Abc12345");
        click(reg, R.id.btn_login);
        assertEquals("密码格式不正确,请使用8-15位数字、小写字母组成密码", dialogTip());
        clickDialog(R.id.text_dialog_click);
        assertEquals("", text(reg, R.id.edit_password));
        type(reg, R.id.edit_password, PASSWORD);
        assertEquals("请再次输入密码", press(reg, R.id.btn_login));
        type(reg, R.id.edit_second_password, PASSWORD + "9");
        // The test stops at the mismatch; successful registration is covered by registerStep1.
        assertEquals("两次输入的密码不符", press(reg, R.id.btn_login));
    }

    @Test
    public void registerAsCompanySendsItsDetailsAndLicence() throws Exception {
        // The empty invitation leaves nothing to store as an invitation, and submitting before an
        // identity is chosen is refused.
        Selector_industry_Activity industry = registerStep1("13900139003", "");
        assertEquals("请选择身份", press(industry, R.id.btn_submit));
        click(industry, R.id.img_shejigongsi);
        click(industry, R.id.btn_submit);
        Perfect_info_Activity info = next(industry, Perfect_info_Activity.class);
        String[] refusals = {"请输入公司名称", "请输入公司地址", "请输入联系电话", "请上传营业执照"};
        int[] fields = {R.id.edit_company_name, R.id.edit_address, R.id.edit_phone};
        String[] values = {"绿园设计", "杭州市西湖区", "0571-88888888"};
        // Each pass presses submit, expects the next field's refusal, then fills that field. The
        // fourth refusal is the licence, which has no text field, so nothing is typed for it.
        for (int i = 0; i < refusals.length; i++) {
            assertEquals(refusals[i], press(info, R.id.btn_submit));
            if (i < fields.length) {
                type(info, fields[i], values[i]);
            }
        }
        click(info, R.id.img_add);
        pickPicture(info);
        // selectImage holds the path of the picked picture, read reflectively so its bytes can be
        // compared later.
        File licence = new File((String) field(info, "selectImage"));
        click(info, R.id.btn_submit);
        waitForToast("注册成功");
        next(info, LoginActivity.class);
        JSONObject user = userInfo();
        assertEquals(5, user.getInt("cate_id"));
        String[] keys = {"company_name", "company_address", "company_phone"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], user.getString(keys[i]));
        }
        // The stored licence URL must serve exactly the bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), fetch(user.getString("company_license")));
    }

    @Test
    public void registerAsDesignerSendsThePackageAndTheSixFields() throws Exception {
        Selector_industry_Activity industry = registerStep1("13900139004", "");
        click(industry, R.id.img_sheji);
        click(industry, R.id.btn_submit);
        Selector_specification_Activity spec = next(industry, Selector_specification_Activity.class);
        // The package radios fill in after the package list loads, each labelled as name, newline,
        // description.
        waitFor("packages", () -> text(spec, R.id.radio_d).startsWith("全案套餐\n"));
        assertEquals("基础套餐\n现场勘察与平面绘图。", text(spec, R.id.radio_a));
        String[] refusals = {"请输入现场勘察", "请输入平面绘图", "请输入效果图", "请输入施工图", "请输入植物图", "请输入竣工图"};
        int[] fields = {R.id.edit_scene, R.id.edit_plane, R.id.edit_result, R.id.edit_work, R.id.edit_botany, R.id.edit_completed};
        // Fields get 100, 200 and up to 600 in order, and each press before a field is filled
        // yields that field's refusal.
        for (int i = 0; i < fields.length; i++) {
            assertEquals(refusals[i], press(spec, R.id.btn_submit));
            type(spec, fields[i], String.valueOf(100 * (i + 1)));
        }
        click(spec, R.id.radio_b);
        click(spec, R.id.btn_submit);
        waitForToast("注册成功");
        next(spec, LoginActivity.class);
        JSONObject user = userInfo();
        assertEquals(3, user.getInt("cate_id"));
        // radio_b is stored as package "2", and the designer identity as cate_id 3.
        assertEquals("2", user.getString("taocan_id"));
        String[] keys = {"xianchang", "pingmian", "xiaoguo", "shigong", "zhiwu", "jungong"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(String.valueOf(100 * (i + 1)), user.getString(keys[i]));
        }
    }

    @Test
    public void identityAndPackageScreensGoOnWhenTheirListFails() {
        // With the server stopped, both screens' list requests fail, show the busy toast and leave
        // the screen usable.
        server.stop();
        Bundle extras = new Bundle();
        // Both screens need a registration entity in their extras, so an empty one is passed.
        extras.putSerializable("jsonRegisterEntity", new JsonRegisterEntity());
        Selector_industry_Activity industry = start(Selector_industry_Activity.class, extras);
        waitForToast("系统繁忙，请稍后重试");
        click(industry, R.id.img_yezhu);
        // Without a loaded list, tapping an identity does not count as a choice, so submit still
        // refuses.
        assertEquals("请选择身份", press(industry, R.id.btn_submit));

        // Clears the first screen's toast so the wait below depends on the package screen's own
        // toast.
        ShadowToast.reset();
        Selector_specification_Activity spec = start(Selector_specification_Activity.class, extras);
        waitForToast("系统繁忙，请稍后重试");
        for (int field : new int[]{R.id.edit_scene, R.id.edit_plane, R.id.edit_result, R.id.edit_work, R.id.edit_botany, R.id.edit_completed}) {
            type(spec, field, "100");
        }
        click(spec, R.id.radio_b);
        // The registration is sent, and answered by the stopped server's failure.
        clickForToast(spec, R.id.btn_submit, "系统繁忙，请稍后重试");
    }

    @Test
    public void userAgreementOpensInTheWebView() {
        // The agreement row opens Webview_Activity with its title, and the shadow reports the URL
        // the WebView last loaded.
        Register_Activity reg = start(Register_Activity.class);
        click(reg, R.id.linearlayout_protocol);
        Webview_Activity web = next(reg, Webview_Activity.class);
        assertEquals("用户注册与使用协议", text(web, R.id.text_tile));
        assertEquals("http://app.example/app.php?c=User&act=brand_note",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void loginStoresTheAccountAndOpensMain() {
        logIn(start(LoginActivity.class), CultureServer.DEMO_PHONE, CultureServer.DEMO_PASSWORD);
    }

    @Test
    public void loginDialogIgnoresBackAndOutlivesRecreation() {
        // A controller is kept so that the same activity can be recreated after the success dialog
        // shows.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        type(login, R.id.edit_account, CultureServer.DEMO_PHONE);
        type(login, R.id.edit_password, CultureServer.DEMO_PASSWORD);
        click(login, R.id.btn_login);
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_click) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back is ignored: after the main looper idles the dialog is still showing.
        dialog.onBackPressed();
        idle();
        assertTrue(dialog.isShowing());

        // Recreation destroys and rebuilds the activity, and the dialog must return as a different
        // object that is still shown.
        controller.recreate();
        idle();
        Dialog restored = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, restored);
        assertTrue(restored.isShowing());
        View content = restored.findViewById(R.id.text_dialog_click).getRootView();
        assertEquals("\u6210\u529f", text(content, R.id.text_dialog_code));
        assertEquals("\u786e\u5b9a", text(content, R.id.text_dialog_click));
        // Its listener was the old screen's; the button only closes it.
        click(restored.findViewById(R.id.text_dialog_click));
        assertFalse(restored.isShowing());
    }

    @Test
    public void loginRefusesEmptyOrBadInputAndAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        assertEquals("\u8bf7\u8f93\u5165\u8d26\u53f7", press(login, R.id.btn_login));
        // A malformed account is refused by the format check before the password is even looked
        // at.
        type(login, R.id.edit_account, "2380013800");
        assertEquals("\u624b\u673a\u683c\u5f0f\u6709\u8bef", press(login, R.id.btn_login));
        type(login, R.id.edit_account, CultureServer.DEMO_PHONE);
        assertEquals("\u8bf7\u8f93\u5165\u5bc6\u7801", press(login, R.id.btn_login));
        type(login, R.id.edit_password, "wrong123");
        click(login, R.id.btn_login);
        waitForToast("密码错误");
        // A wrong password leaves no token stored.
        assertEquals("", PreferenceUtils.getValue("token", ""));
    }

    @Test
    public void uncheckingABoxShowsItsPasswordInAnEditableField() {
        // Each screen is tried with both checkbox and field pairs, and a screen lacking a given
        // checkbox skips that pair.
        Activity[] screens = {start(LoginActivity.class), start(Register_Activity.class), start(Forget_Password_Activity.class)};
        int[][] boxes = {{R.id.checkbox, R.id.edit_password}, {R.id.checkbox_second, R.id.edit_second_password}};
        for (Activity screen : screens) {
            for (int[] box : boxes) {
                if (screen.findViewById(box[0]) != null) {
                    click(screen, box[0]);
                    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                            ((TextView) screen.findViewById(box[1])).getInputType());
                }
            }
        }
    }

    @Test
    public void forgotPasswordResetsItAndOnlyTheNewOneLogsIn() {
        // Requests sent during the flow are collected here and inspected after the last login.
        List<Request> sent = recordRequests();
        Forget_Password_Activity forget = start(Forget_Password_Activity.class);
        String code = askCode(forget, CultureServer.DEMO_PHONE);
        type(forget, R.id.edit_yanzhencode, code);
        type(forget, R.id.edit_password, PASSWORD);
        type(forget, R.id.edit_second_password, PASSWORD);
        click(forget, R.id.btn_login);
        waitForToast("密码重置成功");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edit_account, CultureServer.DEMO_PHONE);
        type(login, R.id.edit_password, CultureServer.DEMO_PASSWORD);
        click(login, R.id.btn_login);
        // The old password is refused, then the new one must log in.
        waitForToast("密码错误");
        logIn(login, CultureServer.DEMO_PHONE, PASSWORD);
        // The passwords go in the bodies of the reset and the logins, never in an address.
        for (Request request : sent) {
            // The URL is the assertion message, so a failure names the request that carried a
            // password in its query.
            assertEquals(request.url().toString(), null, request.url().queryParameter("password"));
            assertEquals(request.url().toString(), null, request.url().queryParameter("new_password"));
        }
    }

    @Test
    public void forgotPasswordChecksInOrder() {
        Forget_Password_Activity forget = start(Forget_Password_Activity.class);
        // Both buttons share the empty and format checks, so each refusal is asserted from both.
        assertEquals("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", press(forget, R.id.btn_code));
        assertEquals("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a", press(forget, R.id.btn_login));
        type(forget, R.id.edit_account, "1380013800");
        assertEquals("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e", press(forget, R.id.btn_code));
        assertEquals("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e", press(forget, R.id.btn_login));
        type(forget, R.id.edit_account, "13900139005");
        click(forget, R.id.btn_code);
        // A well-formed but unregistered phone is refused by the server.
        waitForToast("该手机号未注册");

        String code = askCode(forget, CultureServer.DEMO_PHONE);
        // The countdown label here ends with text after the seconds, unlike the registration
        // button.
        assertTrue(text(forget, R.id.btn_code).matches("[56]\\d\u79d2\u91cd\u65b0\u83b7\u53d6"));
        assertEquals("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a", press(forget, R.id.btn_login));
        // Appending "0" gives a code that cannot match.
        type(forget, R.id.edit_yanzhencode, code + "0");
        assertEquals("\u8f93\u5165\u7684\u9a8c\u8bc1\u7801\u6709\u8bef", press(forget, R.id.btn_login));
        type(forget, R.id.edit_yanzhencode, code);
        assertEquals("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a", press(forget, R.id.btn_login));
        type(forget, R.id.edit_password, "12345");
        assertEquals("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c11\u4e8e6\u4f4d", press(forget, R.id.btn_login));
        type(forget, R.id.edit_password, PASSWORD);
        assertEquals("\u8bf7\u518d\u6b21\u8f93\u5165\u5bc6\u7801", press(forget, R.id.btn_login));
        type(forget, R.id.edit_second_password, PASSWORD + "9");
        assertEquals("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u7b26", press(forget, R.id.btn_login));
        type(forget, R.id.edit_second_password, PASSWORD);
        // Switching the account after the code was sent is the last check.
        type(forget, R.id.edit_account, "13800000002");
        assertEquals("\u8f93\u5165\u7684\u624b\u673a\u53f7\u7801\u4e0d\u4e00\u81f4", press(forget, R.id.btn_login));
    }

    @Test
    public void profileSavesItsFieldsAndANewAvatarFromTheGallery() throws Exception {
        // Needs a logged-in demo account, since the personal tab and profile load that user's
        // data.
        loginDemo();
        MainActivity main = start(MainActivity.class);
        View tab = personalTab(main);
        ImageView avatar = tab.findViewById(R.id.round_image);
        // The avatar counts as loaded only once Picasso has put in its own drawable.
        waitFor("the avatar", () -> avatar.getDrawable() != null
                && "PicassoDrawable".equals(avatar.getDrawable().getClass().getSimpleName()));
        click(tab.findViewById(R.id.linearlayout_hear));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        waitFor("the profile", () -> "演示用户".equals(text(info, R.id.text_account)));
        assertEquals("138****8000", text(info, R.id.text_phone));
        int[] fields = {R.id.text_account, R.id.text_area, R.id.text_work, R.id.text_synopsis};
        String[] values = {"新昵称", "苏州市姑苏区", "9", "擅长古典园林修复。"};
        for (int i = 0; i < fields.length; i++) {
            type(info, fields[i], values[i]);
        }
        // Mounted storage lets the gallery choice go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(info, R.id.layout_img);
        clickDialog(R.id.text_photo);
        pickPicture(info);
        // severImagePath is set once the avatar upload answers, and submit must wait for it.
        waitFor("the avatar upload", () -> field(info, "severImagePath") != null);
        click(info, R.id.btn_submit);
        waitForToast("修改成功");

        // A second screen shows the saved values as read back from the server.
        UserInfoActivity again = start(UserInfoActivity.class);
        waitFor("the saved profile", () -> values[0].equals(text(again, R.id.text_account)));
        for (int i = 1; i < fields.length; i++) {
            assertEquals(values[i], text(again, fields[i]));
        }
        // The server's avatar must be the path the upload returned.
        assertEquals(field(info, "severImagePath"), userInfo().getString("avatars"));
    }

    @Test
    public void profilePictureWithoutStorageOpensNeitherCameraNorGallery() {
        loginDemo();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor("the profile", () -> "演示用户".equals(text(info, R.id.text_account)));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // The choice dialog is reopened for each choice, and each one toasts and starts no
        // activity.
        for (int choice : new int[]{R.id.text_one, R.id.text_photo}) {
            click(info, R.id.layout_img);
            clickForToast(ShadowDialog.getLatestDialog().findViewById(choice), "不存在sd卡");
            assertEquals(null, shadowOf(info).getNextStartedActivity());
        }
    }

    @Test
    public void profileRequiresEachFieldInOrder() {
        loginDemo();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor("the profile", () -> "演示用户".equals(text(info, R.id.text_account)));
        int[] fields = {R.id.text_account, R.id.text_area, R.id.text_work, R.id.text_synopsis};
        String[] refusals = {"请输入昵称", "请输入地区", "请输入工作年限", "请输入个人简介"};
        for (int i = 0; i < fields.length; i++) {
            // Only one field is emptied at a time, the rest keep their loaded values, and the
            // value is restored afterwards, so each refusal belongs to that field alone.
            String kept = text(info, fields[i]);
            type(info, fields[i], "");
            assertEquals(refusals[i], press(info, R.id.btn_submit));
            type(info, fields[i], kept);
        }
    }

    @Test
    public void changedPasswordLogsIn() {
        loginDemo();
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.layout_modify_password);
        Modify_passwordActivity modify = next(info, Modify_passwordActivity.class);
        type(modify, R.id.old_password, CultureServer.DEMO_PASSWORD);
        type(modify, R.id.new_password, PASSWORD);
        type(modify, R.id.verify_new_password, PASSWORD);
        click(modify, R.id.btn_submit);
        waitForToast("密码修改成功");
        // On success the screen closes itself.
        assertTrue(modify.isFinishing());
        logIn(start(LoginActivity.class), CultureServer.DEMO_PHONE, PASSWORD);
    }

    @Test
    public void changePasswordRefusesMissingFieldsAMismatchAndAWrongOldPassword() {
        loginDemo();
        Modify_passwordActivity modify = start(Modify_passwordActivity.class);
        String[] refusals = {"请输入原密码", "请输入新密码", "请再次输入新密码"};
        int[] fields = {R.id.old_password, R.id.new_password, R.id.verify_new_password};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(refusals[i], press(modify, R.id.btn_submit));
            // The third value differs from the new password, so the fourth press reports the
            // mismatch.
            type(modify, fields[i], i == 0 ? "wrong123" : i == 1 ? PASSWORD : PASSWORD + "9");
        }
        assertEquals("两次输入的密码的不符", press(modify, R.id.btn_submit));
        type(modify, R.id.verify_new_password, PASSWORD);
        click(modify, R.id.btn_submit);
        waitForToast("原密码错误");
        // A wrong old password leaves the screen open.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void settingsClearTheCacheOpenAboutAndSendASuggestion() throws Exception {
        loginDemo();
        MainActivity main = start(MainActivity.class);
        click(personalTab(main).findViewById(R.id.layout_set));
        File cached = new File(main.getCacheDir(), "cached.bin");
        // The file is written after the tap but before next returns the settings screen, whose
        // cache label must then be non-zero.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = next(main, SettingActivity.class);
        assertNotEquals("0.0B", text(setting, R.id.text_clean));
        click(setting, R.id.layout_clean);
        // android.R.id.button1 is the dialog's positive button.
        clickDialog(android.R.id.button1);
        assertEquals("清除成功", toast());
        assertEquals("0.0B", text(setting, R.id.text_clean));
        assertFalse(cached.exists());

        click(setting, R.id.layout_about);
        next(setting, AboutActivity.class);
        click(setting, R.id.layout_suggest);
        SuggestActivity suggest = next(setting, SuggestActivity.class);
        // The suggestion screen is prefilled with the logged-in phone.
        assertEquals(CultureServer.DEMO_PHONE, text(suggest, R.id.text_phone));
        click(suggest, R.id.btn_submit);
        waitForToast("请输入投诉或建议内容");
        type(suggest, R.id.tv_content, "希望增加更多植物配置课程。");
        click(suggest, R.id.btn_submit);
        waitForToast("提交成功，感谢您的反馈");
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void logoutEndsTheTokenAndShowsTheLauncher() throws Exception {
        loginDemo();
        MainActivity main = start(MainActivity.class);
        click(personalTab(main).findViewById(R.id.btn_submit));
        waitFor("logout", () -> "false".equals(PreferenceUtils.getValue("isLogined", "")));
        assertEquals("", PreferenceUtils.getValue("token", ""));
        assertTrue(main.isFinishing());
        next(main, Select_login_registerActivity.class);
        // After logout the server refuses the demo token with 401.
        assertEquals(401, new JSONObject(get("c=User&act=get_user_info&token=" + CultureServer.DEMO_TOKEN)).getInt("CODE"));
    }

    // ---- helpers ----

    /** Fills Register_Activity with a fresh phone and the code the stand-in sent, and goes on to the identities. */
    private static Selector_industry_Activity registerStep1(String phone, String invitation) {
        Register_Activity reg = start(Register_Activity.class);
        type(reg, R.id.edit_name, "新用户");
        type(reg, R.id.edit_account, phone);
        click(reg, R.id.btn_code);
        waitFor("the code", () -> reg.codeBean != null);
        type(reg, R.id.edit_yanzhencode, String.valueOf(reg.codeBean.getDATA()));
        type(reg, R.id.edit_password, PASSWORD);
        type(reg, R.id.edit_second_password, PASSWORD);
        type(reg, R.id.edit_yaoqing_code, invitation);
        click(reg, R.id.btn_login);
        // The success dialog must be dismissed before the identity screen is started.
        assertEquals("恭喜你注册成功", dialogTip());
        clickDialog(R.id.text_dialog_click);
        Selector_industry_Activity industry = next(reg, Selector_industry_Activity.class);
        // getProofIdentity turns non-null once the identity list has loaded, so identity taps are
        // accepted.
        waitFor("the identities", () -> field(industry, "getProofIdentity") != null);
        return industry;
    }

    /** Logs in on the given LoginActivity and checks what a successful login leaves. */
    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.edit_account, phone);
        type(login, R.id.edit_password, password);
        click(login, R.id.btn_login);
        // Waits for both the phone and the login flag, then requires a token and an id before
        // dismissing the success dialog.
        waitFor("login", () -> phone.equals(PreferenceUtils.getValue("phone", ""))
                && "true".equals(PreferenceUtils.getValue("isLogined", "")));
        assertFalse(PreferenceUtils.getValue("token", "").isEmpty());
        assertFalse(PreferenceUtils.getValue("id", "").isEmpty());
        clickDialog(R.id.text_dialog_click);
        next(login, MainActivity.class);
    }

    private static String askCode(Forget_Password_Activity forget, String phone) {
        type(forget, R.id.edit_account, phone);
        click(forget, R.id.btn_code);
        // The screen keeps the issued code in its private field "code", read once it is set.
        waitFor("the code", () -> field(forget, "code") != null);
        return (String) field(forget, "code");
    }

    private static View personalTab(MainActivity main) {
        // Tab 3 is the personal tab. The masked phone shows once its user data has loaded.
        selectTab(main, 3);
        View page = page(main, 3).getView();
        waitFor("the masked phone", () -> "138****8000".equals(text(page, R.id.text_phone)));
        return page;
    }

    /** Taps a view and answers the toast it showed, or null. */
    private static String press(Activity activity, int id) {
        // Clearing toasts first means toast() can only see what this tap showed.
        ShadowToast.reset();
        click(activity, id);
        return toast();
    }

    private static String dialogTip() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_tip)).getText().toString();
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so the field must be
            // declared there and not in a superclass.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so a renamed field fails the test instead
            // of returning null.
            throw new AssertionError(e);
        }
    }

    /** The stand-in's profile of the stored token's user, as get_user_info answers it. */
    private static JSONObject userInfo() throws Exception {
        // Uses the token currently stored, so it describes whichever account last logged in or
        // registered.
        return new JSONObject(get("c=User&act=get_user_info&token=" + PreferenceUtils.getValue("token", ""))).getJSONObject("DATA");
    }
}
