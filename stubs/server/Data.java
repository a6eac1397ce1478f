/*
 * Stands in for the app's PHP back end: the in-memory state of the stand-in server (see
 * CultureServer), its seed data and what the areas share (tokens, users, wallet, payments, views).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.CultureServer.DEMO_PASSWORD;
import static server.CultureServer.DEMO_PHONE;
import static server.CultureServer.DEMO_TOKEN;
import static server.CultureServer.DEMO_USER_ID;
import static server.CultureServer.GSON;
import static server.CultureServer.Fail;
import static server.CultureServer.Req;
import static server.CultureServer.fail;
import static server.CultureServer.money;
import static server.CultureServer.obj;
import static server.CultureServer.ok;

final class Data {

    // ---- rows (field names are the JSON keys where a row is written as it is) ----

    static class Row {
        int id;
    }

    static final class User extends Row {
        int cate_id;
        String telphone, nickname, avatars = "", area = "", work_time = "", personal = "", invitation_id = "";
        String company_name, company_address, company_phone, company_license;
        String taocan_id, xianchang, pingmian, xiaoguo, shigong, zhiwu, jungong;
        transient String password;
        transient long balance, freezing;
    }

    static final class Cate extends Row {
        String name, thumb;
    }

    static final class Goods extends Row {
        int cate_id, sales_volume;
        String name, price, thumb, pictures;
    }

    static final class Course extends Row {
        int cate_id;
        String name, price, thumb, content, course_url;
    }

    static final class Comment extends Row {
        int target_id, user_id, add_time;
        String content, pictures = "";
    }

    static final class Banner extends Row {
        String pic, url;
    }

    static final class Topic extends Row {
        String title, picture, price, content;
    }

    static final class CartRow extends Row {
        int user_id, goods_id, num;
    }

    static final class Line {
        int goods_id, num;
        String name, price, thumb;
    }

    static final class Order extends Row {
        int user_id, state, pay_type_id, add_time;
        String order_sn, total_price, consignee_name, phone, delivery_area;
        List<Line> goods = new ArrayList<>();
    }

    static final class CourseOrder extends Row {
        int user_id, course_id, pay_type_id;
        transient boolean paid;
    }

    static final class Case extends Row {
        int user_id;
        String title, designer, constructor, area, location, pictures;
    }

    /** A custom-scheme order: the buyer's appointment and the provider's task once it is paid. */
    static final class Task extends Row {
        int from_user_id, to_user_id, state, pay_type_id;
        transient boolean paid;
        String title, location, user_name, area, content, picture, total_price;
        List<String> service = new ArrayList<>();
    }

    static final class Follow extends Row {
        int user_id, to_user_id;
    }

    static final class Collect extends Row {
        int user_id, type, target_id;
    }

    static final class Address extends Row {
        int user_id, province, city, area, status;
        String fullname, phone, address;
    }

    static final class Record extends Row {
        int user_id, add_time;
        String remark, money;
    }

    static final class Region extends Row {
        int pid;
        String name;
    }

    /** A top-up order: unpaid, as no payment provider confirms one here. */
    static final class TopUp extends Row {
        int user_id, pay_type;
        String money, remark;
    }

    static final class Upload {
        final String field, name, type;
        final byte[] bytes;

        Upload(String field, String name, String type, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    // ---- state ----

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** The last SMS code sent to each phone. */
    final Map<String, Integer> codes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Cate> goodsCates = new ArrayList<>(), courseCates = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Course> courses = new ArrayList<>();
    final List<Comment> goodsComments = new ArrayList<>(), courseComments = new ArrayList<>(), userComments = new ArrayList<>();
    final List<Banner> shopBanners = new ArrayList<>(), courseBanners = new ArrayList<>();
    final List<Topic> topics = new ArrayList<>();
    final List<CartRow> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<CourseOrder> courseOrders = new ArrayList<>();
    final List<Case> cases = new ArrayList<>();
    final List<Task> tasks = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Region> regions = new ArrayList<>();
    final List<TopUp> topUps = new ArrayList<>();
    final List<String[]> complaints = new ArrayList<>();
    /** Per search type, how often each keyword was searched. */
    final Map<String, Map<String, Integer>> searches = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final Map<Class<?>, Integer> ids = new HashMap<>();

    Data() {
        seed();
    }

    int id(Class<?> kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    static int now() {
        return (int) Instant.now().getEpochSecond();
    }

    static <T> List<T> where(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    static <T extends Row> T byId(List<T> list, int id) {
        for (T row : list) {
            if (row.id == id) {
                return row;
            }
        }
        return null;
    }

    /** The user of the request's token: none → "token无效", unknown or ended → 401. */
    User auth(Req r) {
        String token = r.s("token");
        if (token.isEmpty()) {
            throw fail("token无效");
        }
        Integer id = tokens.get(token);
        if (id == null) {
            throw new Fail(401, "登录超时，请重新登录");
        }
        return byId(users, id);
    }

    /** The user a request names by id (user_id, from_user_id): the app sends "" when logged out. */
    User user(Req r, String key) {
        User u = byId(users, r.i(key));
        if (u == null) {
            throw fail("token无效");
        }
        return u;
    }

    User byPhone(String phone) {
        for (User u : users) {
            if (u.telphone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u.id);
        return token;
    }

    /** Keeps an uploaded file, served back at the path it answers. */
    String store(Upload file) {
        String ext = file.name.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String path = "uploads/file/" + id(Upload.class) + ext;
        uploads.put(path, file);
        return path;
    }

    /** Collects a goods (type 1) or a course (type 2) for a user, once. */
    Map<String, Object> collect(User u, int type, int target) {
        for (Collect c : collects) {
            if (c.user_id == u.id && c.type == type && c.target_id == target) {
                return ok("您已收藏过了", c.id);
            }
        }
        Collect c = new Collect();
        c.id = id(Collect.class);
        c.user_id = u.id;
        c.type = type;
        c.target_id = target;
        collects.add(0, c);
        return ok("收藏成功", c.id);
    }

    /** Adds a comment to a list kept newest first. */
    Comment addComment(List<Comment> list, int target, int user, String content, int time) {
        Comment c = new Comment();
        c.id = id(Comment.class);
        c.target_id = target;
        c.user_id = user;
        c.content = content;
        c.add_time = time;
        int at = 0;
        while (at < list.size() && list.get(at).add_time >= time) {
            at++;
        }
        list.add(at, c);
        return c;
    }

    // ---- wallet and payments ----

    void record(User u, long cents, String remark, int time) {
        Record rec = new Record();
        rec.id = id(Record.class);
        rec.user_id = u.id;
        rec.money = (cents > 0 ? "+" : "") + money(cents);
        rec.remark = remark;
        rec.add_time = time;
        records.add(0, rec);
    }

    /**
     * Answers an order by pay type. 1 balance: paid now from the wallet (written to the records),
     * refused when the wallet is short. 2 Alipay: the order string in "sgin" as Base64. 3 WeChat: the
     * "sgin" object PayReq is filled from. Alipay and WeChat orders stay unpaid: no provider confirms
     * here. Call it before storing the order, so a refusal stores nothing.
     */
    Map<String, Object> pay(User u, int payType, long cents, String subject, String tradeNo, String paidMessage) {
        Map<String, Object> reply;
        switch (payType) {
            case 1:
                if (u.balance < cents) {
                    throw fail("余额不足");
                }
                u.balance -= cents;
                record(u, -cents, subject, now());
                return ok(paidMessage, null);
            case 2:
                String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2"
                        + "&version=1.0&timestamp=" + now() + "&biz_content=" + GSON.toJson(obj("out_trade_no", tradeNo,
                        "total_amount", money(cents), "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
                // In this stub, the sign is an uppercase hex MD5 of the order string. Alipay's
                // sign_type RSA2 instead calls for an RSA signature over SHA-256, made with the
                // merchant's private key.
                order += "&sign=" + md5(order);
                reply = ok("订单已生成，请在支付宝完成支付", null);
                reply.put("sgin", Base64.getEncoder().encodeToString(order.getBytes(StandardCharsets.UTF_8)));
                return reply;
            case 3:
                Map<String, Object> sgin = new TreeMap<>(obj("appid", "wx0000000000000000", "partnerid", "1900000000",
                        "prepayid", "wx" + now() + tradeNo, "package", "Sign=WXPay",
                        "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(now())));
                // In this stub, the sign is an MD5 of the TreeMap's toString form, with its braces
                // and ", " separators and no merchant key. WeChat Pay signs the key-sorted
                // key=value pairs joined by &, with the merchant API key appended.
                sgin.put("sign", md5(sgin.toString()));
                reply = ok("订单已生成，请在微信完成支付", null);
                reply.put("sgin", sgin);
                return reply;
            default:
                throw fail("请选择支付方式");
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- views shared by several areas ----

    Map<String, Object> goodsRow(Goods g) {
        return obj("id", g.id, "cate_id", g.cate_id, "name", g.name, "price", g.price, "thumb", g.thumb, "sales_volume", g.sales_volume);
    }

    Map<String, Object> courseRow(Course c) {
        return obj("id", c.id, "cate_id", c.cate_id, "name", c.name, "price", c.price, "thumb", c.thumb, "content", c.content);
    }

    /** A comment with its writer; targetKey names what it is on (goods_id, course_id, to_user_id). */
    Map<String, Object> comment(Comment c, String targetKey) {
        User u = byId(users, c.user_id);
        return obj("id", c.id, targetKey, c.target_id, "user_id", c.user_id, "avatars", u.avatars, "nickname", u.nickname,
                "content", c.content, "pictures", c.pictures, "add_time", c.add_time, "update_time", c.add_time, "status", 1);
    }

    /** A designer, builder or maintainer with the pictures of their cases. */
    Map<String, Object> person(User u) {
        String pictures = where(cases, c -> c.user_id == u.id).stream().map(c -> c.pictures).collect(Collectors.joining(","));
        return obj("user_id", u.id, "cate_id", u.cate_id, "avatars", u.avatars, "nickname", u.nickname, "area", u.area,
                "work_time", u.work_time, "personal", u.personal, "pictures", pictures);
    }

    // ---- seed ----

    private User addUser(String phone, String password, String nickname, int cate, String area, String years, String personal) {
        User u = new User();
        u.id = id(User.class);
        u.telphone = phone;
        u.password = password;
        u.nickname = nickname;
        u.cate_id = cate;
        u.area = area;
        u.work_time = years;
        u.personal = personal;
        u.avatars = "uploads/avatar/" + u.id + ".jpg";
        users.add(u);
        return u;
    }


    private static String pictures(String dir, int id, int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            s.append(i > 1 ? "," : "").append("uploads/").append(dir).append('/').append(id).append('_').append(i).append(".jpg");
        }
        return s.toString();
    }

    Order addOrder(User u, int state, int payType, String consignee, String phone, String area, int time, int[] goodsAndNums) {
        Order o = new Order();
        o.id = id(Order.class);
        o.user_id = u.id;
        o.state = state;
        o.pay_type_id = payType;
        o.consignee_name = consignee;
        o.phone = phone;
        o.delivery_area = area;
        o.add_time = time;
        o.order_sn = "CU" + time + String.format("%04d", o.id);
        long total = 0;
        for (int i = 0; i < goodsAndNums.length; i += 2) {
            Goods g = byId(goods, goodsAndNums[i]);
            Line line = new Line();
            line.goods_id = g.id;
            line.num = goodsAndNums[i + 1];
            line.name = g.name;
            line.price = g.price;
            line.thumb = g.thumb;
            o.goods.add(line);
            total += CultureServer.cents(g.price) * line.num;
        }
        o.total_price = money(total);
        orders.add(0, o);
        return o;
    }

    Task addTask(User from, User to, int state, String title, String location, String owner, String area, String content,
                 String picture, List<String> service, String total) {
        Task t = new Task();
        t.id = id(Task.class);
        t.from_user_id = from.id;
        t.to_user_id = to.id;
        t.state = state;
        t.title = title;
        t.location = location;
        t.user_name = owner;
        t.area = area;
        t.content = content;
        t.picture = picture;
        t.service = service;
        t.total_price = total;
        tasks.add(0, t);
        return t;
    }

    private void seed() {
        int now = now(), day = 86400;
        User demo = addUser(DEMO_PHONE, DEMO_PASSWORD, "演示用户", 3, "北京市朝阳区", "5", "专注中式庭院与屋顶花园设计。");
        addUser("13800000002", "abc12345", "林青", 3, "杭州市西湖区", "8", "擅长现代简约庭院与植物配置。");
        addUser("13800000003", "abc12345", "王一木", 3, "广州市天河区", "6", "别墅景观与私家花园设计。");
        addUser("13800000004", "abc12345", "张建国", 7, "深圳市南山区", "12", "园路、水景、假山等硬景施工。");
        addUser("13800000005", "abc12345", "赵铁军", 7, "海口市美兰区", "10", "小区绿化与公园施工。");
        addUser("13800000006", "abc12345", "陈绿园", 6, "北京市西城区", "9", "乔灌木修剪、病虫害防治、草坪养护。");
        addUser("13800000007", "abc12345", "周春华", 6, "杭州市上城区", "7", "企业园区与庭院日常养护。");
        User owner = addUser("13800000008", "abc12345", "刘先生", 4, "北京市朝阳区", "", "");
        tokens.put(DEMO_TOKEN, DEMO_USER_ID);

        String[] goodsCateNames = {"绿植盆栽", "花卉种苗", "园艺工具", "肥料土壤", "花盆器皿", "庭院景观"};
        for (String name : goodsCateNames) {
            Cate c = new Cate();
            c.id = id(Cate.class);
            c.name = name;
            c.thumb = "uploads/cate/" + c.id + ".jpg";
            goodsCates.add(c);
        }
        Object[][] goodsSeed = {{1, "绿萝盆栽", "25.00", 320}, {1, "发财树", "88.00", 156}, {1, "龟背竹", "68.00", 98},
                {2, "月季花苗", "15.00", 410}, {2, "四季草花种子", "9.90", 620}, {3, "园艺剪刀", "35.00", 210},
                {3, "不锈钢花铲三件套", "29.90", 188}, {3, "气压喷壶", "19.90", 260}, {4, "通用营养土", "12.00", 530},
                {4, "缓释肥", "18.00", 305}, {5, "陶瓷花盆", "39.00", 142}, {5, "树脂花箱", "59.00", 76},
                {6, "太阳能草坪灯", "45.00", 133}, {6, "防腐木花架", "168.00", 41}};
        for (int i = 0; i < goodsSeed.length + 5; i++) { // five more 花盆, so that a search for 花 has two pages
            Object[] s = i < goodsSeed.length ? goodsSeed[i] : new Object[]{5, "陶土花盆" + (i - 13) + "号", "19.90", 60};
            Goods g = new Goods();
            g.id = id(Goods.class);
            g.cate_id = (Integer) s[0];
            g.name = (String) s[1];
            g.price = (String) s[2];
            g.sales_volume = (Integer) s[3];
            g.pictures = pictures("goods", g.id, 3);
            g.thumb = g.pictures.split(",")[0];
            goods.add(g);
        }
        String[] says = {"长势很好，包装仔细。", "和图片一样，很满意。", "物流很快，推荐购买。", "性价比高，会回购。"};
        for (int i = 0; i < 12; i++) {
            addComment(goodsComments, 1, 2 + i % 7, says[i % says.length], now - (i + 1) * day);
        }
        addComment(goodsComments, 2, 3, says[1], now - 3 * day);
        addComment(goodsComments, 2, 8, says[2], now - 5 * day);
        for (int i = 1; i <= 3; i++) {
            Banner b = new Banner();
            b.id = id(Banner.class);
            b.pic = "/uploads/banner/shop" + i + ".jpg";
            b.url = "";
            shopBanners.add(b);
        }
        String[][] topicSeed = {{"春季绿植节", "58.00", "精选绿植限时特惠，满百包邮。"},
                {"园艺工具焕新季", "29.90", "剪刀、花铲、喷壶全场八折。"}, {"新人专享礼包", "9.90", "新用户首单9.9元得多肉组合。"}};
        for (String[] s : topicSeed) {
            Topic t = new Topic();
            t.id = id(Topic.class);
            t.title = s[0];
            t.price = s[1];
            t.content = s[2];
            t.picture = "uploads/topic/" + t.id + ".jpg";
            topics.add(t);
        }

        String[] courseCateNames = {"园林养护", "园林施工", "园林设计"};
        for (String name : courseCateNames) {
            Cate c = new Cate();
            c.id = courseCates.size() + 1;
            c.name = name;
            courseCates.add(c);
        }
        String[][] courseSeed = {{"草坪养护入门", "99.00"}, {"乔灌木修剪技巧", "129.00"}, {"病虫害防治", "149.00"},
                {"四季施肥指南", "79.00"}, {"园路铺装工艺", "159.00"}, {"水景施工要点", "199.00"}, {"种植施工规范", "119.00"},
                {"假山堆叠", "229.00"}, {"庭院设计基础", "169.00"}, {"植物配置原理", "189.00"}, {"手绘效果图", "139.00"},
                {"CAD平面绘图", "159.00"}};
        for (int i = 0; i < courseSeed.length + 10; i++) { // ten more in 园林设计, which then has two pages
            String[] s = i < courseSeed.length ? courseSeed[i] : new String[]{"庭院案例精讲" + (i - 11), "49.00"};
            Course c = new Course();
            c.id = id(Course.class);
            c.cate_id = Math.min(3, 1 + i / 4);
            c.name = s[0];
            c.price = s[1];
            c.content = c.name + "：线下实操课程，含讲师现场指导与课后视频回放。";
            c.thumb = "uploads/course/" + c.id + ".jpg";
            c.course_url = "uploads/video/" + c.id + ".mp4";
            courses.add(c);
        }
        addComment(courseComments, 1, 2, "讲得很细，受益匪浅。", now - 2 * day);
        addComment(courseComments, 1, 6, "实操环节很有用。", now - 4 * day);
        addComment(courseComments, 1, 8, "适合新手入门。", now - 6 * day);
        for (int i = 1; i <= 3; i++) {
            Banner b = new Banner();
            b.id = id(Banner.class);
            b.pic = "uploads/banner/course" + i + ".jpg";
            b.url = "https://app-server.example/app.php?c=Course&act=course_view&course_id=" + i;
            courseBanners.add(b);
        }

        // provinces (pid 0), cities and districts; 东莞市 and 儋州市 have no districts
        Object[] regionSeed = {1, 0, "北京市", 101, 1, "北京市", 1001, 101, "东城区", 1002, 101, "西城区", 1003, 101, "朝阳区",
                2, 0, "广东省", 201, 2, "广州市", 2011, 201, "天河区", 2012, 201, "越秀区", 202, 2, "深圳市", 2021, 202, "南山区",
                2022, 202, "福田区", 203, 2, "东莞市", 3, 0, "浙江省", 301, 3, "杭州市", 3011, 301, "西湖区", 3012, 301, "上城区",
                4, 0, "海南省", 401, 4, "海口市", 4011, 401, "美兰区", 4012, 401, "龙华区", 402, 4, "儋州市"};
        for (int i = 0; i < regionSeed.length; i += 3) {
            Region r = new Region();
            r.id = (Integer) regionSeed[i];
            r.pid = (Integer) regionSeed[i + 1];
            r.name = (String) regionSeed[i + 2];
            regions.add(r);
        }

        Object[][] caseSeed = {{2, "滨江花园庭院改造", "林青", "张建国", "320㎡", "杭州市西湖区"},
                {2, "屋顶花园设计", "林青", "赵铁军", "150㎡", "杭州市上城区"}, {3, "别墅庭院景观", "王一木", "张建国", "560㎡", "广州市天河区"},
                {1, "中式小院", "演示用户", "张建国", "200㎡", "北京市朝阳区"}, {4, "社区公园施工", "王一木", "张建国", "2800㎡", "深圳市南山区"},
                {5, "小区中心绿地", "林青", "赵铁军", "1600㎡", "海口市美兰区"}, {6, "企业园区绿化养护", "林青", "陈绿园", "5000㎡", "北京市西城区"},
                {7, "私家花园四季养护", "王一木", "周春华", "260㎡", "杭州市上城区"}};
        for (Object[] s : caseSeed) {
            Case c = new Case();
            c.id = id(Case.class);
            c.user_id = (Integer) s[0];
            c.title = (String) s[1];
            c.designer = (String) s[2];
            c.constructor = (String) s[3];
            c.area = (String) s[4];
            c.location = (String) s[5];
            c.pictures = pictures("case", c.id, 3);
            cases.add(c);
        }
        String[] praise = {"设计很用心，沟通顺畅。", "效果超出预期。", "专业负责，值得推荐。"};
        for (int i = 0; i < 12; i++) {
            addComment(userComments, 2, 3 + i % 6, praise[i % praise.length], now - (i + 1) * day);
        }
        for (int u = 1; u <= 7; u++) {
            addComment(userComments, u, 8, praise[u % praise.length], now - 10 * day);
        }

        // the demo account's own things
        Address home = new Address();
        home.id = id(Address.class);
        home.user_id = demo.id;
        home.fullname = "演示用户";
        home.phone = DEMO_PHONE;
        home.province = 1;
        home.city = 101;
        home.area = 1003;
        home.address = "建国路88号";
        home.status = 1;
        addresses.add(home);
        Address work = new Address();
        work.id = id(Address.class);
        work.user_id = demo.id;
        work.fullname = "演示用户";
        work.phone = DEMO_PHONE;
        work.province = 2;
        work.city = 201;
        work.area = 2011;
        work.address = "天河路100号";
        addresses.add(work);
        int[][] collectSeed = {{1, 1}, {1, 3}, {2, 1}};
        for (int[] s : collectSeed) {
            Collect c = new Collect();
            c.id = id(Collect.class);
            c.user_id = demo.id;
            c.type = s[0];
            c.target_id = s[1];
            collects.add(c);
        }
        for (int to : new int[]{2, 4}) {
            Follow f = new Follow();
            f.id = id(Follow.class);
            f.user_id = demo.id;
            f.to_user_id = to;
            follows.add(f);
        }
        demo.balance = 100000;
        String area = "北京市北京市朝阳区建国路88号";
        int[][] orderSeed = {{1, 2, 1, 2}, {2, 1, 5, 1, 9, 2}, {3, 1, 6, 1}, {4, 1, 11, 1, 13, 2}, {5, 1, 3, 1}, {6, 1, 8, 1}};
        long spent = 0;
        List<Object[]> spending = new ArrayList<>();
        for (int i = 0; i < orderSeed.length; i++) {
            int[] s = orderSeed[i];
            Order o = addOrder(demo, s[0], s[1], "演示用户", DEMO_PHONE, area, now - (20 - i) * day,
                    java.util.Arrays.copyOfRange(s, 2, s.length));
            if (o.pay_type_id == 1) {
                spent += CultureServer.cents(o.total_price);
                spending.add(new Object[]{CultureServer.cents(o.total_price), "购买商品（订单" + o.order_sn + "）", o.add_time});
            }
        }
        CourseOrder bought = new CourseOrder();
        bought.id = id(CourseOrder.class);
        bought.user_id = demo.id;
        bought.course_id = 2;
        bought.pay_type_id = 1;
        bought.paid = true;
        courseOrders.add(bought);
        spent += CultureServer.cents(byId(courses, 2).price);
        spending.add(new Object[]{CultureServer.cents(byId(courses, 2).price), "购买课程（" + byId(courses, 2).name + "）", now - 12 * day});
        record(demo, demo.balance + spent, "账户充值", now - 25 * day);
        for (Object[] s : spending) {
            record(demo, -(Long) s[0], (String) s[1], (Integer) s[2]);
        }
        List<String> design = java.util.Arrays.asList("现场勘察", "平面绘图", "效果图");
        String[][] taskSeed = {{"刘宅前院改造", "北京市朝阳区望京西园", "刘先生", "180㎡", "希望以中式风格为主，保留现有银杏。"},
                {"屋顶菜园", "北京市东城区东四十条", "刘先生", "90㎡", "需要防水与轻质种植土方案。"},
                {"别墅后花园", "北京市西城区金融街", "刘先生", "260㎡", "加一处小型水景。"},
                {"社区口袋公园", "北京市朝阳区三里屯", "刘先生", "400㎡", "儿童友好，耐踩踏草坪。"},
                {"阳台花园", "北京市海淀区中关村", "刘先生", "30㎡", "四季有花，少打理。"}};
        for (int i = 0; i < taskSeed.length; i++) { // states 2 to 5: the last two await the buyer's confirmation
            String[] s = taskSeed[i];
            for (Task t : new Task[]{addTask(owner, demo, Math.min(5, 2 + i), s[0], s[1], s[2], s[3], s[4], "uploads/scheme/" + (i + 1) + ".jpg", design, "1500.00"),
                    addTask(demo, byId(users, 2), Math.min(5, 2 + i), s[0], s[1], "演示用户", s[3], s[4], "uploads/scheme/" + (i + 1) + ".jpg", design, "1500.00")}) {
                t.paid = true;
                t.pay_type_id = 1;
            }
        }
        String[][] searchSeed = {{"1", "绿萝", "5"}, {"1", "花盆", "3"}, {"1", "营养土", "2"}, {"2", "修剪", "4"}, {"2", "设计", "2"},
                {"3", "设计", "3"}, {"3", "养护", "1"}};
        for (String[] s : searchSeed) {
            searches.computeIfAbsent(s[0], k -> new HashMap<>()).put(s[1], Integer.valueOf(s[2]));
        }
    }
}
