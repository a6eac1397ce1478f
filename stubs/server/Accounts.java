/*
 * Stands in for the app's PHP back end: accounts (SMS code, register, login, logout, passwords,
 * profile, identities, designer packages, complaints, QR code, uploads). See CultureServer.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.CultureServer.Req;
import static server.CultureServer.Route;
import static server.CultureServer.fail;
import static server.CultureServer.obj;
import static server.CultureServer.ok;

final class Accounts {

    /** Identities, in the order Selector_industry_Activity indexes them; ids 3, 6, 7 are the park's people. */
    private static final String[][] IDENTITIES = {{"资材", "苗木、石材与园艺资材的供应商家。"},
            {"工匠", "个人园艺工匠，承接小型园艺、砌筑与木作活计。"}, {"设计", "个人园林景观设计师，可选设计套餐，接受业主预约。"},
            {"业主", "拥有庭院或园林的个人或单位，可预约设计、施工与养护服务。"}, {"设计公司", "园林景观设计公司，需提交营业执照。"},
            {"养护", "园林养护个人或团队，承接绿化养护服务。"}, {"施工", "园林施工单位，需提交营业执照。"}};
    private static final String[][] PACKAGES = {{"基础套餐", "现场勘察与平面绘图。"}, {"标准套餐", "基础套餐加效果图与植物图。"},
            {"高级套餐", "标准套餐加施工图。"}, {"全案套餐", "从勘察到竣工图的全部设计服务。"}};

    private final Data d;

    Accounts(Data d) {
        this.d = d;
    }

    void register(Map<String, Route> routes) {
        routes.put("Login/send_scode", this::sendCode);
        routes.put("Register/Reg", this::reg);
        routes.put("Login/login", this::login);
        routes.put("Login/logout", this::logout);
        routes.put("User/reset_new_password", this::resetPassword);
        routes.put("User/save_login_assword", this::changePassword);
        routes.put("User/get_user_info", r -> ok("获取成功", d.auth(r)));
        routes.put("User/modify_user_info", this::modifyUserInfo);
        routes.put("Register/get_identity_certificate", r -> ok("获取成功", list(IDENTITIES)));
        routes.put("Register/get_user_taocan", r -> ok("获取成功", list(PACKAGES)));
        routes.put("User/user_complaint", this::complaint);
        routes.put("User/getQrcode", r -> ok("获取成功", "https://app-server.example/app.php?c=Register&act=invite&invitation_id="));
        routes.put("User/UploadImg", this::upload);
    }

    private static List<Object> list(String[][] rows) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            list.add(obj("id", i + 1, "name", rows[i][0], "content", rows[i][1]));
        }
        return list;
    }

    /** state 1 registers (the phone must be new), 3 resets a password (the phone must be known). */
    private Object sendCode(Req r) {
        String phone = r.s("telphone");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号码格式不正确");
        }
        if ("1".equals(r.s("state")) && d.byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        if ("3".equals(r.s("state")) && d.byPhone(phone) == null) {
            throw fail("该手机号未注册");
        }
        int code = 100000 + d.random.nextInt(900000);
        d.codes.put(phone, code);
        return ok("验证码已发送", code);
    }

    private Object reg(Req r) {
        String phone = r.s("telphone");
        if (r.s("nickname").isEmpty() || phone.isEmpty() || r.s("password").isEmpty()) {
            throw fail("请填写完整的注册信息");
        }
        if (d.byPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        if (!String.valueOf(d.codes.get(phone)).equals(r.s("scode"))) {
            throw fail("验证码错误");
        }
        if (!r.s("password").equals(r.s("cfm_password"))) {
            throw fail("两次输入的密码不一致");
        }
        if (r.i("cate_id") < 1 || r.i("cate_id") > IDENTITIES.length) {
            throw fail("请选择身份");
        }
        Data.User u = new Data.User();
        u.id = d.id(Data.User.class);
        u.telphone = phone;
        u.password = r.s("password");
        u.nickname = r.s("nickname");
        u.cate_id = r.i("cate_id");
        u.invitation_id = r.s("invitation_id");
        u.company_name = r.p.get("company_name");
        u.company_address = r.p.get("company_address");
        u.company_phone = r.p.get("company_phone");
        for (Data.Upload file : r.files) {
            if (file.field.equals("company_license")) {
                u.company_license = d.store(file);
            }
        }
        u.taocan_id = r.p.get("taocan_id");
        u.xianchang = r.p.get("xianchang");
        u.pingmian = r.p.get("pingmian");
        u.xiaoguo = r.p.get("xiaoguo");
        u.shigong = r.p.get("shigong");
        u.zhiwu = r.p.get("zhiwu");
        u.jungong = r.p.get("jungong");
        d.users.add(u);
        d.codes.remove(phone);
        return ok("注册成功", signedIn(u));
    }

    private Map<String, Object> signedIn(Data.User u) {
        return obj("id", String.valueOf(u.id), "token", d.issueToken(u), "telphone", u.telphone, "nickname", u.nickname,
                "avatars", u.avatars, "cate_id", u.cate_id);
    }

    private Object login(Req r) {
        Data.User u = d.byPhone(r.s("telphone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (!u.password.equals(r.s("password"))) {
            throw fail("密码错误");
        }
        return ok("登录成功", signedIn(u));
    }

    private Object logout(Req r) {
        d.auth(r);
        d.tokens.remove(r.s("token"));
        return ok("退出成功", "");
    }

    /** The app checks the SMS code itself and sends only the phone; a code must have been sent to it. */
    private Object resetPassword(Req r) {
        Data.User u = d.byPhone(r.s("telphone"));
        if (u == null) {
            throw fail("该手机号未注册");
        }
        if (!d.codes.containsKey(u.telphone)) {
            throw fail("请先获取验证码");
        }
        if (r.s("new_password").length() < 6) {
            throw fail("密码长度不能少于6位");
        }
        u.password = r.s("new_password");
        d.codes.remove(u.telphone);
        return ok("密码重置成功", true);
    }

    private Object changePassword(Req r) {
        Data.User u = d.auth(r);
        if (!u.password.equals(r.s("password"))) {
            throw fail("原密码错误");
        }
        if (r.s("new_password").isEmpty()) {
            throw fail("请输入新密码");
        }
        u.password = r.s("new_password");
        return ok("密码修改成功", true);
    }

    private Object modifyUserInfo(Req r) {
        Data.User u = d.auth(r);
        if (r.s("nickname").isEmpty()) {
            throw fail("请输入昵称");
        }
        if (!r.s("avatars").isEmpty()) {
            u.avatars = r.s("avatars");
        }
        u.nickname = r.s("nickname");
        u.area = r.s("area");
        u.work_time = r.s("work_time");
        u.personal = r.s("personal");
        return ok("修改成功", true);
    }

    private Object complaint(Req r) {
        Data.User u = d.auth(r);
        if (r.s("content").isEmpty()) {
            throw fail("请输入投诉或建议内容");
        }
        d.complaints.add(new String[]{String.valueOf(u.id), r.s("telphone"), r.s("content")});
        return ok("提交成功，感谢您的反馈", d.complaints.size());
    }

    /** Stores each file (field pictures or pictures[]) and answers their paths, comma separated. */
    private Object upload(Req r) {
        List<String> paths = new ArrayList<>();
        for (Data.Upload file : r.files) {
            paths.add(d.store(file));
        }
        return ok("上传成功", String.join(",", paths));
    }
}
