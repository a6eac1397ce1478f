/*
 * Stands in for the app's PHP back end: the school (carousel, course categories, courses,
 * details with comments, collection, course orders, evaluations, bought courses). See CultureServer.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.CultureServer.Req;
import static server.CultureServer.Route;
import static server.CultureServer.cents;
import static server.CultureServer.fail;
import static server.CultureServer.ok;
import static server.CultureServer.page;
import static server.Data.byId;
import static server.Data.where;

final class School {

    private final Data d;

    School(Data d) {
        this.d = d;
    }

    void register(Map<String, Route> routes) {
        routes.put("Carousel/course_carousel", r -> ok("获取成功", d.courseBanners));
        routes.put("CourseCate/get_course_cate", r -> ok("获取成功", d.courseCates));
        routes.put("Course/get_course", this::courseList);
        routes.put("Course/course_details", this::details);
        routes.put("Course/course_user_collection", r -> d.collect(d.user(r, "user_id"), 2, course(r).id));
        routes.put("CourseOrder/insert_course_order", this::order);
        routes.put("Course/evaluate_course", this::evaluate);
        routes.put("User/user_buy_course_order", this::bought);
    }

    private Data.Course course(Req r) {
        Data.Course c = byId(d.courses, r.i("course_id"));
        if (c == null) {
            throw fail("课程不存在");
        }
        return c;
    }

    private boolean bought(Data.User u, Data.Course c) {
        return u != null && !where(d.courseOrders, o -> o.paid && o.user_id == u.id && o.course_id == c.id).isEmpty();
    }

    private Object courseList(Req r) {
        int cate = r.i("cate_id");
        List<Object> list = new ArrayList<>();
        for (Data.Course c : page(where(d.courses, c -> cate == 0 || c.cate_id == cate), r)) {
            list.add(d.courseRow(c));
        }
        return ok("获取成功", list);
    }

    /** The course with a page of its comments; is_buy "1" when the token's user has paid for it. */
    private Object details(Req r) {
        Data.Course c = course(r);
        Integer userId = d.tokens.get(r.s("token"));
        List<Data.Comment> all = where(d.courseComments, m -> m.target_id == c.id);
        List<Object> comments = new ArrayList<>();
        for (Data.Comment m : page(all, r)) {
            comments.add(d.comment(m, "course_id"));
        }
        Map<String, Object> data = d.courseRow(c);
        data.put("course_url", c.course_url);
        data.put("count", String.valueOf(all.size()));
        data.put("is_buy", bought(userId == null ? null : byId(d.users, userId), c) ? "1" : "0");
        data.put("comment", comments);
        return ok("获取成功", data);
    }

    private Object order(Req r) {
        Data.User u = d.user(r, "user_id");
        Data.Course c = course(r);
        if (bought(u, c)) {
            throw fail("您已购买过该课程");
        }
        int payType = r.i("pay_type_id");
        Object reply = d.pay(u, payType, cents(c.price), "购买课程（" + c.name + "）", "CO" + Data.now() + d.courseOrders.size(), "购买成功");
        Data.CourseOrder o = new Data.CourseOrder();
        o.id = d.id(Data.CourseOrder.class);
        o.user_id = u.id;
        o.course_id = c.id;
        o.pay_type_id = payType;
        o.paid = payType == 1;
        d.courseOrders.add(0, o);
        return reply;
    }

    private Object evaluate(Req r) {
        Data.User u = d.user(r, "user_id");
        Data.Course c = course(r);
        if (r.s("content").isEmpty()) {
            throw fail("请输入评价内容");
        }
        return ok("评价成功", d.addComment(d.courseComments, c.id, u.id, r.s("content"), Data.now()).id);
    }

    private Object bought(Req r) {
        Data.User u = d.auth(r);
        List<Object> list = new ArrayList<>();
        for (Data.CourseOrder o : page(where(d.courseOrders, o -> o.paid && o.user_id == u.id), r)) {
            Map<String, Object> row = d.courseRow(byId(d.courses, o.course_id));
            row.put("id", o.id);
            row.put("course_id", String.valueOf(o.course_id));
            list.add(row);
        }
        return ok("获取成功", list);
    }
}
