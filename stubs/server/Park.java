/*
 * Stands in for the app's PHP back end: the park (designers, builders, maintainers and their
 * cases and comments, follows, services, custom-scheme orders). See CultureServer.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static server.CultureServer.Req;
import static server.CultureServer.Route;
import static server.CultureServer.cents;
import static server.CultureServer.fail;
import static server.CultureServer.money;
import static server.CultureServer.obj;
import static server.CultureServer.ok;
import static server.CultureServer.page;
import static server.Data.byId;
import static server.Data.where;

final class Park {

    /** The services a scheme can hold, at their standard prices. */
    private static final String[][] SERVICES = {{"现场勘察", "200.00"}, {"平面绘图", "500.00"}, {"效果图", "800.00"},
            {"施工图", "1000.00"}, {"植物图", "300.00"}, {"竣工图", "400.00"}};

    private final Data d;

    Park(Data d) {
        this.d = d;
    }

    void register(Map<String, Route> routes) {
        routes.put("User/UserCaseList", this::caseList);
        routes.put("User/all_case_details", this::person);
        routes.put("User/one_case_details", this::oneCase);
        routes.put("User/addUserCase", this::addCase);
        routes.put("User/add_user_follow", this::follow);
        routes.put("User/user_taocan_choice", this::services);
        routes.put("CustomSchemeOrder/insert_cstom_scheme_order", this::schemeOrder);
    }

    private Map<String, Object> caseRow(Data.Case c) {
        return obj("id", c.id, "user_id", c.user_id, "title", c.title, "designer", c.designer, "pictures", c.pictures.split(",")[0]);
    }

    /** cate_id 0: all cases (with their cover picture); 3, 7, 6: designers, builders, maintainers. */
    private Object caseList(Req r) {
        int cate = r.i("cate_id");
        List<Object> list = new ArrayList<>();
        if (cate == 0) {
            for (Data.Case c : page(d.cases, r)) {
                list.add(caseRow(c));
            }
        } else {
            for (Data.User u : page(where(d.users, u -> u.cate_id == cate), r)) {
                list.add(d.person(u));
            }
        }
        return ok("获取成功", list);
    }

    /** A person with a page of the comments on them and of their cases. */
    private Object person(Req r) {
        Data.User u = byId(d.users, r.i("user_id"));
        if (u == null) {
            throw fail("用户不存在");
        }
        List<Object> comments = new ArrayList<>();
        for (Data.Comment c : page(where(d.userComments, c -> c.target_id == u.id), r)) {
            comments.add(d.comment(c, "to_user_id"));
        }
        List<Object> cases = new ArrayList<>();
        for (Data.Case c : page(where(d.cases, c -> c.user_id == u.id), r)) {
            cases.add(caseRow(c));
        }
        Map<String, Object> data = d.person(u);
        data.put("comment", comments);
        data.put("user_case", cases);
        return ok("获取成功", data);
    }

    private Object oneCase(Req r) {
        Data.Case c = byId(d.cases, r.i("case_id"));
        if (c == null) {
            throw fail("案例不存在");
        }
        return ok("获取成功", c);
    }

    /** A case of the token's user; pictures come as a JSON array of uploaded paths. */
    private Object addCase(Req r) {
        Data.User u = d.auth(r);
        String[] pictures = CultureServer.GSON.fromJson(r.s("pictures"), String[].class);
        Data.Case c = new Data.Case();
        c.id = d.id(Data.Case.class);
        c.user_id = u.id;
        c.designer = r.s("designer");
        c.constructor = r.s("constructor");
        c.area = r.s("area");
        c.title = r.s("title");
        c.location = r.s("location");
        c.pictures = pictures == null ? "" : String.join(",", pictures);
        d.cases.add(0, c);
        return ok("添加成功", c.id);
    }

    private Object follow(Req r) {
        Data.User u = d.auth(r);
        Data.User to = byId(d.users, r.i("to_user_id"));
        if (to == null) {
            throw fail("用户不存在");
        }
        if (to.id == u.id) {
            throw fail("不能关注自己");
        }
        for (Data.Follow f : d.follows) {
            if (f.user_id == u.id && f.to_user_id == to.id) {
                return ok("您已关注过了", f.id);
            }
        }
        Data.Follow f = new Data.Follow();
        f.id = d.id(Data.Follow.class);
        f.user_id = u.id;
        f.to_user_id = to.id;
        d.follows.add(0, f);
        return ok("关注成功", f.id);
    }

    /** The app sends the caller's own id, not whom they book, so every booking gets the standard prices. */
    private Object services(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < SERVICES.length; i++) {
            list.add(obj("id", i + 1, "name", SERVICES[i][0], "price", SERVICES[i][1]));
        }
        return ok("获取成功", list);
    }

    /** Books a provider; once paid it is the buyer's appointment and the provider's task, to start. */
    private Object schemeOrder(Req r) {
        Data.User from = d.user(r, "from_user_id");
        Data.User to = byId(d.users, r.i("to_user_id"));
        if (to == null || to.id == from.id) {
            throw fail("请选择要预约的服务方");
        }
        if (r.s("user_name").isEmpty() || r.s("location").isEmpty() || r.s("area").isEmpty() || r.s("title").isEmpty()) {
            throw fail("请完善定制方案信息");
        }
        long total = cents(r.s("total_price"));
        if (total < 0) {
            throw fail("金额有误");
        }
        int payType = r.i("pay_type_id");
        Object reply = d.pay(from, payType, total, "定制方案（" + r.s("title") + "）", "CS" + Data.now() + d.tasks.size(), "支付成功");
        Data.Task t = d.addTask(from, to, 2, r.s("title"), r.s("location"), r.s("user_name"), r.s("area"), r.s("content"),
                r.s("picture"), new ArrayList<>(Arrays.asList(r.list("service"))), money(total));
        t.pay_type_id = payType;
        t.paid = payType == 1;
        return reply;
    }
}
