/*
 * Stands in for the app's PHP back end: the shop (carousel, categories, goods, comments,
 * collection, promotions), the cart per token and orders from it. See CultureServer.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.CultureServer.Req;
import static server.CultureServer.Route;
import static server.CultureServer.cents;
import static server.CultureServer.fail;
import static server.CultureServer.obj;
import static server.CultureServer.ok;
import static server.CultureServer.page;
import static server.CultureServer.toInt;
import static server.Data.byId;
import static server.Data.where;

final class Shop {

    private final Data d;

    Shop(Data d) {
        this.d = d;
    }

    void register(Map<String, Route> routes) {
        routes.put("Mcarousel/get_mcarousel", r -> ok("获取成功", d.shopBanners));
        routes.put("GoodsCate/get_goods_cate", r -> ok("获取成功", d.goodsCates));
        routes.put("Goods/get_goods", this::goodsList);
        routes.put("Goods/goods_details", this::goodsDetails);
        routes.put("Goods/all_goods_comment", r -> ok("获取成功", obj("comment", comments(goods(r).id, r))));
        routes.put("Goods/goods_user_collection", r -> d.collect(d.user(r, "user_id"), 1, goods(r).id));
        routes.put("ActivityTopic/get_activity_topic_list", r -> ok("获取成功", page(d.topics, r)));
        routes.put("ActivityTopic/activity_topic_details", this::topic);
        routes.put("ShopCar/addGoodsToShopCar", this::addToCart);
        routes.put("ShopCar/delShopCarGoods", this::deleteFromCart);
        routes.put("ShopCar/getUserShopCarGoods", this::cart);
        routes.put("Order/add_order", this::addOrder);
    }

    private Data.Goods goods(Req r) {
        Data.Goods g = byId(d.goods, r.i("goods_id"));
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    private List<Object> comments(int goodsId, Req r) {
        List<Object> list = new ArrayList<>();
        for (Data.Comment c : page(where(d.goodsComments, c -> c.target_id == goodsId), r)) {
            list.add(d.comment(c, "goods_id"));
        }
        return list;
    }

    /** One page of goods, of one category when cate_id is given. */
    private Object goodsList(Req r) {
        int cate = r.i("cate_id");
        List<Object> list = new ArrayList<>();
        for (Data.Goods g : page(where(d.goods, g -> cate == 0 || g.cate_id == cate), r)) {
            list.add(d.goodsRow(g));
        }
        return ok("获取成功", list);
    }

    private Object goodsDetails(Req r) {
        Data.Goods g = goods(r);
        Map<String, Object> data = d.goodsRow(g);
        data.put("pictures", g.pictures);
        data.put("count", where(d.goodsComments, c -> c.target_id == g.id).size());
        data.put("share_url", "https://app-server.example/app.php?c=Goods&act=goods_view&goods_id=" + g.id + "&user_id=");
        data.put("comment", comments(g.id, r));
        return ok("获取成功", data);
    }

    private Object topic(Req r) {
        Data.Topic t = byId(d.topics, r.i("id"));
        if (t == null) {
            throw fail("活动不存在");
        }
        return ok("获取成功", t);
    }

    /** Pairs goods_id and num lists ("3,5" with "1,2") into goods id, count pairs. */
    private int[] pairs(String[] ids, String[] nums) {
        if (ids.length == 0 || ids.length != nums.length) {
            throw fail("请选择商品");
        }
        int[] pairs = new int[ids.length * 2];
        for (int i = 0; i < ids.length; i++) {
            if (byId(d.goods, toInt(ids[i])) == null) {
                throw fail("商品不存在");
            }
            pairs[2 * i] = toInt(ids[i]);
            pairs[2 * i + 1] = toInt(nums[i]);
            if (pairs[2 * i + 1] < 1) {
                throw fail("商品数量有误");
            }
        }
        return pairs;
    }

    /** Puts each goods in the cart with its number; a goods already there takes the new number. */
    private Object addToCart(Req r) {
        Data.User u = d.auth(r);
        int[] pairs = pairs(r.list("goods_id"), r.list("num"));
        boolean added = false;
        for (int i = 0; i < pairs.length; i += 2) {
            int goodsId = pairs[i];
            List<Data.CartRow> rows = where(d.cart, c -> c.user_id == u.id && c.goods_id == goodsId);
            Data.CartRow row = rows.isEmpty() ? new Data.CartRow() : rows.get(0);
            if (rows.isEmpty()) {
                row.id = d.id(Data.CartRow.class);
                row.user_id = u.id;
                row.goods_id = goodsId;
                d.cart.add(row);
                added = true;
            }
            row.num = pairs[i + 1];
        }
        return ok(added ? "加入购物车成功" : "购物车已保存", where(d.cart, c -> c.user_id == u.id).size());
    }

    private Object deleteFromCart(Req r) {
        Data.User u = d.auth(r);
        List<String> ids = java.util.Arrays.asList(r.list("shop_car_id"));
        if (!d.cart.removeIf(c -> c.user_id == u.id && ids.contains(String.valueOf(c.id)))) {
            throw fail("请选择要删除的商品");
        }
        return ok("删除成功", "");
    }

    private Object cart(Req r) {
        Data.User u = d.auth(r);
        List<Object> list = new ArrayList<>();
        for (Data.CartRow c : page(where(d.cart, c -> c.user_id == u.id), r)) {
            Data.Goods g = byId(d.goods, c.goods_id);
            list.add(obj("id", c.id, "goods_id", g.id, "name", g.name, "thumb", g.thumb, "price", g.price, "num", c.num));
        }
        return ok("获取成功", list);
    }

    /** An order of the goods with their numbers, paid by pay_type_id; its goods leave the cart. */
    private Object addOrder(Req r) {
        Data.User u = d.auth(r);
        if (r.s("consignee_name").isEmpty() || r.s("phone").isEmpty() || r.s("delivery_area").isEmpty()) {
            throw fail("请添加收货地址");
        }
        int[] pairs = pairs(r.list("goods_id"), r.list("number"));
        long total = 0;
        for (int i = 0; i < pairs.length; i += 2) {
            total += cents(byId(d.goods, pairs[i]).price) * pairs[i + 1];
        }
        int payType = r.i("pay_type_id");
        Object reply = d.pay(u, payType, total, "购买商品", "GO" + Data.now() + d.orders.size(), "支付成功");
        d.addOrder(u, payType == 1 ? 2 : 1, payType, r.s("consignee_name"), r.s("phone"), r.s("delivery_area"), Data.now(), pairs);
        for (int i = 0; i < pairs.length; i += 2) {
            int goodsId = pairs[i];
            d.cart.removeIf(c -> c.user_id == u.id && c.goods_id == goodsId);
            if (payType == 1) {
                byId(d.goods, goodsId).sales_volume += pairs[i + 1];
            }
        }
        return reply;
    }
}
