/*
 * Stands in for the app's PHP back end: the personal centre (regions and addresses, collections,
 * follows, wallet, top-up, records, orders, tasks and appointments, search). See CultureServer.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.CultureServer.Req;
import static server.CultureServer.Route;
import static server.CultureServer.cents;
import static server.CultureServer.fail;
import static server.CultureServer.money;
import static server.CultureServer.obj;
import static server.CultureServer.ok;
import static server.CultureServer.page;
import static server.CultureServer.toInt;
import static server.Data.byId;
import static server.Data.where;

final class Personal {

    private final Data d;

    Personal(Data d) {
        this.d = d;
    }

    void register(Map<String, Route> routes) {
        routes.put("AddressInfo/get_regions", this::regions);
        routes.put("AddressInfo/add_address", r -> saveAddress(r, new Data.Address()));
        routes.put("AddressInfo/edit_address", r -> saveAddress(r, address(r)));
        routes.put("AddressInfo/get_address", this::addresses);
        routes.put("AddressInfo/del_address", r -> ok("删除成功", d.addresses.remove(address(r))));
        routes.put("AddressInfo/change_address", this::makeDefault);
        routes.put("User/get_all_user_collection", this::collections);
        routes.put("User/del_user_collection", this::deleteCollection);
        routes.put("User/my_follow", this::follows);
        routes.put("User/del_follow", this::unfollow);
        routes.put("User/my_wallet", this::wallet);
        routes.put("User/withdrawal_money", this::withdraw);
        routes.put("Order/top_up_alipay", this::topUp);
        routes.put("User/user_record", this::records);
        routes.put("User/del_user_record", this::deleteRecord);
        routes.put("UserOrder/lists", this::orders);
        routes.put("UserOrder/view", r -> ok("获取成功", orderView(order(r, "id"))));
        routes.put("UserOrder/logistics", this::logistics);
        routes.put("UserOrder/receive", this::receive);
        routes.put("UserOrder/addComment", this::addComment);
        routes.put("User/my_task", r -> tasks(r, true));
        routes.put("User/my_appointment", r -> tasks(r, false));
        routes.put("User/my_task_appointment_details", r -> ok("获取成功", task(r)));
        routes.put("User/change_my_task_appointment", this::changeTask);
        routes.put("User/search", this::search);
        routes.put("User/search_record", this::searchRecord);
    }

    // ---- regions and addresses ----

    /** pid "" gives the provinces, a province's id its cities, a city's id its districts. */
    private Object regions(Req r) {
        int pid = r.i("pid");
        return ok("获取成功", obj("regions", where(d.regions, g -> g.pid == pid)));
    }

    private String regionName(int id) {
        Data.Region region = byId(d.regions, id);
        return region == null ? "" : region.name;
    }

    private Data.Address address(Req r) {
        Data.User u = d.auth(r);
        Data.Address a = byId(d.addresses, r.i("address_id"));
        if (a == null || a.user_id != u.id) {
            throw fail("地址不存在");
        }
        return a;
    }

    private Object saveAddress(Req r, Data.Address a) {
        Data.User u = d.auth(r);
        if (r.s("fullname").isEmpty() || r.s("phone").isEmpty() || r.s("address").isEmpty()) {
            throw fail("请填写完整的收货信息");
        }
        Data.Region province = byId(d.regions, r.i("province")), city = byId(d.regions, r.i("city"));
        Data.Region area = byId(d.regions, r.i("area"));
        boolean hasDistricts = city != null && !where(d.regions, g -> g.pid == city.id).isEmpty();
        if (province == null || province.pid != 0 || city == null || city.pid != province.id
                || (hasDistricts ? area == null || area.pid != city.id : r.i("area") != 0)) {
            throw fail("请选择正确的省市区");
        }
        a.fullname = r.s("fullname");
        a.phone = r.s("phone");
        a.province = province.id;
        a.city = city.id;
        a.area = area == null ? 0 : area.id;
        a.address = r.s("address");
        if (a.id == 0) {
            a.id = d.id(Data.Address.class);
            a.user_id = u.id;
            d.addresses.add(a);
        }
        List<Data.Address> mine = where(d.addresses, x -> x.user_id == u.id);
        if (r.i("status") == 1 || mine.size() == 1) {
            mine.forEach(x -> x.status = 0);
            a.status = 1;
        } else {
            a.status = 0;
        }
        return ok("保存成功", a.id);
    }

    /** The user's addresses, the default one first. */
    private Object addresses(Req r) {
        Data.User u = d.auth(r);
        List<Object> list = new ArrayList<>();
        for (Data.Address a : where(d.addresses, a -> a.user_id == u.id)) {
            Map<String, Object> row = obj("id", a.id, "user_id", a.user_id, "fullname", a.fullname, "phone", a.phone,
                    "province", a.province, "province_name", regionName(a.province), "city", a.city, "city_name", regionName(a.city),
                    "area", a.area, "area_name", regionName(a.area), "address", a.address, "status", a.status);
            list.add(a.status == 1 ? 0 : list.size(), row);
        }
        return ok("获取成功", list);
    }

    private Object makeDefault(Req r) {
        Data.Address a = address(r);
        for (Data.Address x : where(d.addresses, x -> x.user_id == a.user_id)) {
            x.status = x == a ? 1 : 0;
        }
        return ok("设置成功", a.id);
    }

    // ---- collections and follows ----

    /** type 1 the goods, 2 the courses the user collected. */
    private Object collections(Req r) {
        Data.User u = d.auth(r);
        int type = r.i("type");
        List<Object> list = new ArrayList<>();
        for (Data.Collect c : page(where(d.collects, c -> c.user_id == u.id && c.type == type), r)) {
            Map<String, Object> row = type == 1 ? d.goodsRow(byId(d.goods, c.target_id)) : d.courseRow(byId(d.courses, c.target_id));
            row.put("id", c.id);
            row.put(type == 1 ? "goods_id" : "course_id", String.valueOf(c.target_id));
            list.add(row);
        }
        return ok("获取成功", list);
    }

    private Object deleteCollection(Req r) {
        Data.User u = d.auth(r);
        if (!d.collects.removeIf(c -> c.user_id == u.id && c.id == r.i("id") && c.type == r.i("type"))) {
            throw fail("收藏不存在");
        }
        return ok("取消收藏成功", new ArrayList<>());
    }

    private Object follows(Req r) {
        Data.User u = d.auth(r);
        List<Object> list = new ArrayList<>();
        for (Data.Follow f : page(where(d.follows, f -> f.user_id == u.id), r)) {
            Map<String, Object> row = d.person(byId(d.users, f.to_user_id));
            row.put("id", f.id);
            row.put("to_user_id", f.to_user_id);
            list.add(row);
        }
        return ok("获取成功", list);
    }

    private Object unfollow(Req r) {
        Data.User u = d.auth(r);
        if (!d.follows.removeIf(f -> f.user_id == u.id && f.id == r.i("id"))) {
            throw fail("关注不存在");
        }
        return ok("已取消关注", "");
    }

    // ---- wallet ----

    private Object wallet(Req r) {
        Data.User u = d.auth(r);
        return ok("获取成功", obj("balance", money(u.balance), "balance_freezing", money(u.freezing),
                "total_money", money(u.balance + u.freezing)));
    }

    /** Moves the amount from the balance to frozen money, until it is paid out; refused above the balance. */
    private Object withdraw(Req r) {
        Data.User u = d.auth(r);
        long amount = cents(r.s("money_num"));
        if (amount <= 0) {
            throw fail("输入金额有误");
        }
        if (r.s("account").isEmpty() || r.s("username").isEmpty()) {
            throw fail("请填写提现账号和姓名");
        }
        if (amount > u.balance) {
            throw fail("提现金额不能大于可提现余额");
        }
        u.balance -= amount;
        u.freezing += amount;
        d.record(u, -amount, ("2".equals(r.s("pay_type")) ? "提现到微信" : "提现到支付宝") + "（" + r.s("account") + "）", Data.now());
        return ok("提现申请已提交", "");
    }

    /** pay_type 1 Alipay, 2 WeChat: an unpaid top-up order; the balance moves only when a provider confirms. */
    private Object topUp(Req r) {
        Data.User u = d.auth(r);
        long amount = cents(r.s("money_number"));
        if (amount <= 0) {
            throw fail("输入金额有误");
        }
        int payType = r.i("pay_type");
        if (payType != 1 && payType != 2) {
            throw fail("请选择支付方式");
        }
        Data.TopUp t = new Data.TopUp();
        t.id = d.id(Data.TopUp.class);
        t.user_id = u.id;
        t.pay_type = payType;
        t.money = money(amount);
        t.remark = r.s("remark");
        d.topUps.add(t);
        return d.pay(u, payType + 1, amount, "账户充值", "TU" + Data.now() + t.id, "");
    }

    private Object records(Req r) {
        Data.User u = d.auth(r);
        return ok("获取成功", page(where(d.records, x -> x.user_id == u.id), r));
    }

    private Object deleteRecord(Req r) {
        Data.User u = d.auth(r);
        if (!d.records.removeIf(x -> x.user_id == u.id && x.id == r.i("id"))) {
            throw fail("记录不存在");
        }
        return ok("删除成功", "");
    }

    // ---- orders (state 1 to pay, 2 to ship, 3 to receive, 4 to review, 5 done, 6 after-sale) ----

    private Data.Order order(Req r, String key) {
        Data.Order o = byId(d.orders, r.i(key));
        if (o == null) {
            throw fail("订单不存在");
        }
        return o;
    }

    private Data.Order ownOrder(Req r, String key) {
        Data.User u = d.auth(r);
        Data.Order o = order(r, key);
        if (o.user_id != u.id) {
            throw fail("订单不存在");
        }
        return o;
    }

    private Map<String, Object> orderView(Data.Order o) {
        return obj("id", o.id, "order_sn", o.order_sn, "state", o.state, "total_price", o.total_price, "add_time", o.add_time,
                "pay_type_id", o.pay_type_id, "consignee_name", o.consignee_name, "phone", o.phone,
                "delivery_area", o.delivery_area, "goods", o.goods);
    }

    /** state 0 (or none) lists every order. */
    private Object orders(Req r) {
        Data.User u = d.auth(r);
        int state = r.i("state");
        List<Object> list = new ArrayList<>();
        for (Data.Order o : page(where(d.orders, o -> o.user_id == u.id && (state == 0 || o.state == state)), r)) {
            list.add(orderView(o));
        }
        return ok("获取成功", list);
    }

    private Object logistics(Req r) {
        Data.Order o = ownOrder(r, "order_id");
        if (o.state < 3) {
            throw fail("订单未发货");
        }
        String sn = "SF" + (1000000000L + o.id);
        return ok("获取成功", obj("freight", "顺丰速运", "freight_sn", sn, "freight_time", String.valueOf(o.add_time + 86400),
                "express", "https://express.example/track?sn=" + sn));
    }

    private Object receive(Req r) {
        Data.Order o = ownOrder(r, "id");
        if (o.state != 3) {
            throw fail(o.state < 3 ? "订单未发货" : "订单已收货");
        }
        o.state = 4;
        return ok("确认收货成功", new ArrayList<>());
    }

    /** content, goods_id and pictures come as JSON arrays, one entry per goods; the order is then done. */
    private Object addComment(Req r) {
        Data.User u = d.auth(r);
        Data.Order o = ownOrder(r, "order_id");
        if (o.state != 4) {
            throw fail("该订单不能评价");
        }
        List<String> contents = array(r.s("content")), goodsIds = array(r.s("goods_id")), pictures = array(r.s("pictures"));
        for (int i = 0; i < goodsIds.size(); i++) {
            String content = i < contents.size() ? contents.get(i) : "";
            Data.Comment c = d.addComment(d.goodsComments, toInt(goodsIds.get(i)), u.id, content, Data.now());
            c.pictures = i < pictures.size() ? pictures.get(i) : "";
        }
        o.state = 5;
        return ok("评价成功", new ArrayList<>());
    }

    private static List<String> array(String json) {
        List<String> list = new ArrayList<>();
        try {
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            array.forEach(e -> list.add(e.isJsonNull() ? "" : e.getAsString()));
        } catch (RuntimeException e) {
            if (!json.isEmpty()) {
                list.add(json);
            }
        }
        return list;
    }

    // ---- tasks (the provider's) and appointments (the buyer's): 2 to start, 3 under way, 4 done,
    // 5 done and awaiting the buyer's confirmation, 6 confirmed (closed) ----

    private Object tasks(Req r, boolean asProvider) {
        Data.User u = d.auth(r);
        int state = r.i("state");
        List<Object> list = new ArrayList<>();
        for (Data.Task t : page(where(d.tasks, t -> t.paid && (asProvider ? t.to_user_id : t.from_user_id) == u.id
                && (state == 0 || t.state == state)), r)) {
            list.add(obj("id", t.id, "title", t.title, "location", t.location, "user_name", t.user_name, "state", t.state));
        }
        return ok("获取成功", list);
    }

    private Data.Task task(Req r) {
        Data.Task t = byId(d.tasks, r.i("id"));
        if (t == null || !t.paid) {
            throw fail("预约不存在");
        }
        return t;
    }

    /** Sets the state sent; the buyer's 确认完成 (5) on an appointment awaiting it closes it (6). */
    private Object changeTask(Req r) {
        Data.Task t = task(r);
        if (r.i("state") < 2 || r.i("state") > 5) {
            throw fail("状态有误");
        }
        if (t.state == 6) {
            throw fail("预约已确认完成");
        }
        t.state = r.i("state") == 5 && t.state == 5 ? 6 : r.i("state");
        return ok("操作成功", true);
    }

    // ---- search: type 1 goods, 2 courses, 3 designers, builders and maintainers ----

    private Object search(Req r) {
        String type = r.s("type"), key = r.s("keyword");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            throw fail("请选择搜索类型");
        }
        if (!key.isEmpty()) {
            d.searches.computeIfAbsent(type, k -> new java.util.HashMap<>()).merge(key, 1, Integer::sum);
        }
        List<Object> list = new ArrayList<>();
        if (type.equals("1")) {
            page(where(d.goods, g -> g.name.contains(key)), r).forEach(g -> list.add(d.goodsRow(g)));
        } else if (type.equals("2")) {
            page(where(d.courses, c -> c.name.contains(key) || c.content.contains(key)), r).forEach(c -> list.add(d.courseRow(c)));
        } else {
            page(where(d.users, u -> Arrays.asList(3, 6, 7).contains(u.cate_id)
                    && (u.nickname.contains(key) || u.area.contains(key) || u.personal.contains(key))), r).forEach(u -> list.add(d.person(u)));
        }
        return ok("获取成功", obj("search", list));
    }

    /** The ten keywords searched most for the type. */
    private Object searchRecord(Req r) {
        Map<String, Integer> counts = d.searches.getOrDefault(r.s("type"), new java.util.HashMap<>());
        return ok("获取成功", counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                .map(e -> obj("keyword", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
    }
}
