/*
 * Part of the stand-in shop server (see ShopServer): orders, payment, after-sale, order evaluation, try-eat,
 * with its seed data in order.json. Orders are made from advance orders and move only by the app's calls or a test's own
 * call (ShopServer.markPaid, ship, advanceAfterSale). WeChat Pay and Alipay are not rebuilt: their requests answer the
 * data the pay SDK stand-ins take, and an order is paid only on markPaid.
 * Order states: 1 waiting for payment, 2 paid (to ship), 3 shipped (to receive), 4 received (to evaluate), 5 evaluated,
 * 6 cancelled, 7 refunded. Try-eat orders (stateaa): 1 to ship, 2 shipped, 3 received, 4 reported; before that a paid
 * try-eat order waits here (state 0) until it is paid. After-sale records: 1 waiting for review, 5 approved (return the
 * goods), 2 waiting for the refund, 3 refunded.
 */
package shopserver;

import shopserver.ShopServer.Address;
import shopserver.ShopServer.AdvanceOrder;
import shopserver.ShopServer.Evaluation;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Goods;
import shopserver.ShopServer.Order;
import shopserver.ShopServer.OrderItem;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Sku;
import shopserver.ShopServer.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.UTF_8;
import static shopserver.ShopServer.map;

final class OrderApi {
    static final String[] STATES = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "已退款"};
    static final String[] EAT_STATES = {"待付款", "待发货", "待收货", "待评价", "已完成"};
    static final String[] AFTER_STATES = {"", "待审核", "待退款", "已退款", "", "待退货"};

    /** A tag, after-sale type or reason, or courier of order.json. */
    static class Named { int id; String name, sub_name, letter; boolean back; }
    static class Data {
        int pay_minutes, return_days, eat_pay_count, eat_order_count;
        String claim, aftersale_tips;
        Map<String, String> sendback, shop, pay;
        List<Named> labels, types, reasons, couriers;
    }
    static class AfterSale {
        int id, state;
        Named type, reason, express;
        Order order;
        User user;
        String explain, image, create_time, phone = "", express_code = "";
        long deadline;
        /** The negotiation records: {name, image, time, center}. */
        List<String[]> consult = new ArrayList<>();
    }
    /** A try-eat order that waits for its payment, with its user and advance order. */
    static class Pending { Order order; User user; String advance; }

    final ShopServer s;
    final Data data;
    final Map<String, Address> chosen = new HashMap<>();
    final Map<String, Integer> placed = new HashMap<>();
    final Map<Integer, Pending> pending = new HashMap<>();
    final List<AfterSale> afterSales = new ArrayList<>();
    final Set<Integer> refundsEvaluated = new HashSet<>();

    OrderApi(ShopServer s) {
        this.s = s;
        try (InputStream in = ShopServer.class.getResourceAsStream("order.json")) {
            if (in == null) throw new IllegalStateException("shopserver/order.json is not on the class path");
            data = s.gson.fromJson(new InputStreamReader(in, UTF_8), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Named n : data.labels) s.labels.put(n.id, n.name);
        // confirm, place, list, manage and pay orders
        s.route("Goods/confir_order", this::confirOrder);
        s.route("Goods/get_address", this::getAddress);
        s.route("Goods/place_order", this::placeOrder);
        s.route("Order/order", this::orderList);
        s.route("Order/order_cancel", this::orderCancel);
        s.route("order/order_delete", this::orderDelete);
        s.route("Order/order_confirm", this::orderConfirm);
        s.route("Order/order_datelis", this::orderDetail);
        s.route("order/again", this::again);
        s.route("order/order_express", r -> express(order(r)));
        s.route("Wxpay/app_order_wxpay", r -> map("pay", wxPay(payable(order(r)))));
        s.route("Wxpay/app_alipay_pay", r -> map("pay", aliPay(payable(order(r)))));
        // after-sale and evaluation
        s.route("order/order_aftersale_view", this::afterSaleView);
        s.route("Order/app_apply_order_aftersale", this::applyAfterSale);
        s.route("order/aftersale_list", this::afterSaleList);
        s.route("Order/aftersale_dateils", this::afterSaleDetail);
        s.route("Order/delete_aftersale", this::deleteAfterSale);
        s.route("Order/consult", this::consult);
        s.route("Order/sendback_view", this::sendBackView);
        s.route("Order/sendback", this::sendBack);
        s.route("Order/express", this::couriers);
        s.route("Order/appraise", this::appraise);
        s.route("Order/app_comment", this::comment);
        s.route("Common/img_uplod", this::upload);
        // try-eat
        s.route("eat/eat_view", this::eatView);
        s.route("eat/eat_choice_address", this::eatChoiceAddress);
        s.route("Eat/gratis_order", this::gratisOrder);
        s.route("Eat/app_eat_pay", r -> map("pay", wxPay(eatPayable(r))));
        s.route("Eat/alipay_eat_pay", r -> map("pay", aliPay(eatPayable(r))));
        s.route("Eat/my_eat", this::myEat);
        s.route("eat/eat_order_dateils", this::eatDetail);
        s.route("eat/eat_delete", this::eatDelete);
        s.route("eat/eat_order_express", r -> express(eatOrder(r)));
        s.route("Eat/eat_speech", this::eatSpeech);
    }

    // ---- test hooks (called through ShopServer) ----

    void markPaid(int id) {
        for (User u : s.users.values()) {
            for (Order o : u.orders) {
                if (o.id != id) continue;
                if (o.state != 1) throw new IllegalStateException("order " + id + " is not waiting for payment");
                paid(o);
                o.state = 2;
                return;
            }
        }
        Pending p = pending.get(id);
        if (p == null) throw new IllegalStateException("no unpaid order " + id);
        takeStock(p.order.items);
        pending.remove(id);
        paid(p.order);
        p.order.state = 1;
        p.user.eatOrders.add(0, p.order);
        s.advanceOrders.remove(p.advance);
    }

    void ship(int id) {
        Order o = find(id, false), e = find(id, true);
        if (o == null ? e == null || e.state != 1 : o.state != 2) throw new IllegalStateException("no paid order " + id + " to ship");
        if (o == null) o = e;
        Named c = data.couriers.get(o.id % data.couriers.size());
        o.courier = c.name;
        o.waybill = String.format(Locale.ROOT, "%d%011d", 7 + o.id % 3, Math.abs(s.random.nextLong()) % 100_000_000_000L);
        o.delivery_time = now();
        o.track.add(new String[]{now(), "商家已发货，包裹已交给" + c.name});
        o.track.add(new String[]{now(), c.name + "已揽收，运单号 " + o.waybill});
        o.state++;
    }

    void advanceAfterSale(int id) {
        AfterSale a = null;
        for (AfterSale x : afterSales) if (x.id == id) a = x;
        if (a == null) throw new IllegalStateException("no after-sale record " + id);
        if (a.state == 1) {
            a.state = a.type.back ? 5 : 2;
            a.deadline = System.currentTimeMillis() + data.return_days * 86_400_000L;
            consult(a, false, a.type.back ? "同意了售后申请，请在" + data.return_days + "天内将商品寄回" : "同意了售后申请，将为您退款");
        } else if (a.state == 2) {
            a.state = 3;
            a.order.state = 7;
            a.order.afterSale = false;
            consult(a, false, "已退款 ¥" + money(a.order.money) + "，售后完成");
        } else {
            throw new IllegalStateException("after-sale record " + id + " waits for the user (state " + a.state + ")");
        }
    }

    /** Who may reserve a try-eat goods: enough paid orders, and try-eat orders left. */
    boolean mayEat(User u) {
        return paidCount(u) >= data.eat_pay_count && u.eatOrders.size() < data.eat_order_count;
    }

    // ---- orders and payment ----

    Object confirOrder(Req r) {
        User u = r.user();
        AdvanceOrder ao = advance(u, r.str("id"), false);
        int count = 0;
        for (OrderItem it : ao.items) count += it.number;
        double total = goodsTotal(ao.items) + freight(ao.items);
        return map("address", addressMap(address(u, ao.id)), "list", lines(ao.items),
                "goods_total", money(goodsTotal(ao.items)), "amount_total", money(0), "freight", money(freight(ao.items)),
                "actual_total", money(total), "goodscount", String.valueOf(count), "total", money(total));
    }

    Object getAddress(Req r) {
        User u = r.user();
        AdvanceOrder ao = advance(u, r.str("advance_order"), false);
        chosen.put(ao.id, userAddress(u, r.num("id", 0)));
        r.msg = "收货地址已更换";
        return null;
    }

    Object placeOrder(Req r) {
        User u = r.user();
        Integer done = placed.get(r.str("id"));
        Order prev = done == null ? null : find(done, false);
        if (prev != null && prev.state == 1) return map("order_id", String.valueOf(done));
        AdvanceOrder ao = advance(u, r.str("id"), false);
        if (address(u, ao.id) == null) throw new Fail(0, "请选择收货地址");
        Order o = newOrder(u, ao, r.str("remarks"));
        takeStock(o.items);
        o.state = 1;
        o.deadline = System.currentTimeMillis() + data.pay_minutes * 60_000L;
        u.orders.add(0, o);
        u.cart.removeAll(ao.cartRows);
        s.advanceOrders.remove(ao.id);
        placed.put(ao.id, o.id);
        r.msg = "下单成功";
        return map("order_id", String.valueOf(o.id));
    }

    /** type "all" (or empty or 0) lists every order, a state number (1-7) the orders in that state; val searches. */
    Object orderList(Req r) {
        User u = r.user();
        String type = r.str("type"), val = r.str("val");
        List<Object> rows = new ArrayList<>();
        for (Order o : u.orders) {
            if (r.num("type", 0) != 0 && o.state != r.num("type", 0)) continue;
            if (!val.isEmpty() && !o.number.contains(val) && !names(o.items).contains(val)) continue;
            rows.add(map("id", o.id, "order_number", o.number, "actual_money", money(o.money), "goods_sum", String.valueOf(count(o)),
                    "state_value", STATES[o.state], "state", o.state, "end_time", endTime(o), "goodslist", lines(o.items)));
        }
        return map("list", page(rows, r));
    }

    Object orderCancel(Req r) {
        Order o = order(r);
        if (o.state != 1) throw new Fail(0, "该订单不能取消");
        o.state = 6;
        for (OrderItem it : o.items) {
            Sku k = ShopServer.sku(s.goods(it.goods_id), it.sku);
            if (k != null) k.stock += it.number;
        }
        r.msg = "订单已取消";
        return null;
    }

    Object orderDelete(Req r) {
        Order o = order(r);
        if (o.state < 5) throw new Fail(0, "该订单不能删除");
        r.user().orders.remove(o);
        r.msg = "订单已删除";
        return null;
    }

    Object orderConfirm(Req r) {
        Order o = order(r);
        if (o.state != 3) throw new Fail(0, "该订单不能确认收货");
        o.state = 4;
        o.track.add(new String[]{now(), "已签收，感谢使用" + o.courier});
        r.msg = "已确认收货";
        return null;
    }

    Object orderDetail(Req r) {
        Order o = order(r);
        Address a = o.address;
        return map("list", map("id", o.id, "state", o.state, "state_value", STATES[o.state], "order_number", o.number,
                "create_time", o.create_time, "delivery_time", o.delivery_time, "people", a.people, "phone", a.phone,
                "detailed", a.province + " " + a.city + " " + a.area + " " + a.detailed, "remarks", o.remarks,
                "total_money", money(goodsTotal(o.items)), "discount_money", money(0), "freight", money(o.freight),
                "actual_money", money(o.money), "goods_sum", String.valueOf(count(o)), "end_time", endTime(o),
                "storehouse_value", storehouses(o.items), "sub_order", new ArrayList<>(), "goodslist", lines(o.items)));
    }

    /** A new advance order with the order's goods at today's prices. */
    Object again(Req r) {
        Order o = order(r);
        AdvanceOrder ao = new AdvanceOrder();
        ao.id = String.valueOf(s.nextId++);
        ao.user = r.user();
        for (OrderItem it : o.items) {
            Goods g = s.goods(it.goods_id);
            Sku k = ShopServer.sku(g, it.sku);
            OrderItem copy = new OrderItem();
            copy.goods_id = it.goods_id;
            copy.sku = it.sku;
            copy.number = it.number;
            copy.price = k != null ? k.price : g.sale_price;
            ao.items.add(copy);
        }
        s.advanceOrders.put(ao.id, ao);
        return map("advance_order", ao.id);
    }

    Object express(Order o) {
        if (o.courier.isEmpty()) {
            return map("list", null);
        }
        List<Object> rows = new ArrayList<>();
        for (String[] t : o.track) rows.add(0, map("remark", t[1], "datetime", t[0]));
        return map("list", map("order_number", o.number, "logistics", o.courier, "logistics_code", o.waybill,
                "state_value", o.eat ? EAT_STATES[o.state] : STATES[o.state], "express", rows));
    }

    Order payable(Order o) {
        if (o.state != 1) throw new Fail(0, "该订单不是待付款订单");
        if (endTime(o) == 0) throw new Fail(0, "订单已超过付款时间");
        return o;
    }

    /** What the WeChat SDK takes to start a payment (answered unpaid by its stand-in unless a test says otherwise). */
    Map<String, Object> wxPay(Order o) {
        String nonce = Long.toHexString(s.random.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000);
        // The prepay id is made up here from the time and the order id. In WeChat Pay, a prepay id
        // is issued by WeChat's unified-order request, so WeChat itself does not know this one.
        String prepay = "wx" + time + o.id;
        String sign = ShopServer.md5("appid=" + data.pay.get("appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + data.pay.get("partnerid") + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + data.pay.get("key"));
        return map("appid", data.pay.get("appid"), "partnerid", data.pay.get("partnerid"), "prepayid", prepay,
                "noncestr", nonce, "timestamp", time, "sign", sign.toUpperCase(Locale.ROOT));
    }

    /** The order string the Alipay SDK takes. */
    String aliPay(Order o) {
        // Alipay's app payment expects the order fields inside biz_content, next to charset,
        // sign_type and version, and signed with the merchant's RSA or RSA2 private key. Here the
        // fields are flat and signed with an MD5 of the string followed by a key.
        String info = "app_id=" + data.pay.get("alipay_app_id") + "&method=alipay.trade.app.pay&out_trade_no=" + o.number
                + "&subject=" + names(o.items) + "&total_amount=" + money(o.money) + "&timestamp=" + now();
        return info + "&sign=" + ShopServer.md5(info + data.pay.get("key"));
    }

    // ---- after-sale and evaluation ----

    Object afterSaleView(Req r) {
        Order o = order(r);
        List<Map<String, Object>> goods = lines(o.items);
        for (Map<String, Object> m : goods) m.put("order_number", o.number);
        return map("goodslist", goods, "type", named(data.types), "reason", named(data.reasons));
    }

    /** is_edit 2 changes the open application of the order; otherwise a new one is made. */
    Object applyAfterSale(Req r) {
        User u = r.user();
        Order o = order(r);
        Named type = pick(data.types, r.num("type", 0), "请选择售后类型");
        Named reason = pick(data.reasons, r.num("reason", 0), "请选择售后原因");
        if (r.str("explain").isEmpty()) throw new Fail(0, "请填写申请说明");
        AfterSale a = null;
        for (AfterSale x : afterSales) if (x.order == o && x.state != 3) a = x;
        if (r.num("is_edit", 1) == 2) {
            if (a == null || a.state == 2) throw new Fail(0, "该售后申请不能修改");
            a.state = 1;
        } else {
            if (a != null) throw new Fail(0, "该订单已申请售后");
            if (o.state < 2 || o.state > 4) throw new Fail(0, "该订单不能申请售后");
            a = new AfterSale();
            a.id = s.nextId++;
            a.order = o;
            a.user = u;
            a.create_time = now();
            afterSales.add(0, a);
            a.state = 1;
            o.afterSale = true;
        }
        a.type = type;
        a.reason = reason;
        a.explain = r.str("explain");
        a.image = r.str("image");
        consult(a, true, (r.num("is_edit", 1) == 2 ? "修改了售后申请：" : "提交了售后申请：") + type.name + "，" + reason.name + "，" + a.explain);
        r.msg = "提交成功";
        return null;
    }

    Object afterSaleList(Req r) {
        User u = r.user();
        List<Object> rows = new ArrayList<>();
        for (AfterSale a : afterSales) {
            if (a.user != u) continue;
            rows.add(map("id", a.id, "state", a.state, "state_value", AFTER_STATES[a.state], "order_number", a.order.number,
                    "goodslist", lines(a.order.items)));
        }
        return map("list", page(rows, r));
    }

    Object afterSaleDetail(Req r) {
        AfterSale a = afterSale(r);
        String examine = a.state == 1 ? "等待商家审核" : a.state == 5 ? "审核通过，请在" + data.return_days + "天内寄回商品"
                : a.state == 2 ? (a.type.back ? "商品已寄回，等待商家收货退款" : "审核通过，等待退款") : "已退款 ¥" + money(a.order.money);
        List<Object> info = new ArrayList<>();
        info.add(map("key", "售后编号", "value", String.valueOf(a.id)));
        info.add(map("key", "售后类型", "value", a.type.name));
        info.add(map("key", "售后原因", "value", a.reason.name));
        info.add(map("key", "申请说明", "value", a.explain));
        info.add(map("key", "退款金额", "value", "¥" + money(a.order.money)));
        info.add(map("key", "申请时间", "value", a.create_time));
        if (a.express != null) {
            info.add(map("key", "退货物流", "value", a.express.name + " " + a.express_code));
            info.add(map("key", "联系电话", "value", a.phone));
        }
        long left = a.state == 5 ? Math.max(0, (a.deadline - System.currentTimeMillis()) / 1000) : 0;
        return map("list", map("id", a.id, "order_id", a.order.id, "state", a.state, "state_value", AFTER_STATES[a.state],
                "end_time", left, "aftersaletips", data.aftersale_tips, "examine", examine, "sendback", data.sendback,
                "goodslist", lines(a.order.items), "afterSaleInfoList", info));
    }

    Object deleteAfterSale(Req r) {
        AfterSale a = afterSale(r);
        if (a.state != 1 && a.state != 5) throw new Fail(0, "该售后申请不能撤销");
        afterSales.remove(a);
        a.order.afterSale = false;
        r.msg = "售后申请已撤销";
        return null;
    }

    Object consult(Req r) {
        List<Object> rows = new ArrayList<>();
        for (String[] c : afterSale(r).consult) rows.add(map("name", c[0], "image", c[1], "time", c[2], "center", c[3]));
        return map("list", rows);
    }

    Object sendBackView(Req r) {
        AfterSale a = afterSale(r);
        return map("list", map("id", a.id, "create_time", a.create_time, "order_number", a.order.number,
                "goodslist", lines(a.order.items)));
    }

    Object sendBack(Req r) {
        AfterSale a = afterSale(r);
        if (a.state != 5) throw new Fail(0, "该售后申请不需要寄回商品");
        String phone = s.phone(r);
        Named express = pick(data.couriers, r.num("express", 0), "请选择快递公司");
        if (r.str("express_code").isEmpty()) throw new Fail(0, "请填写快递单号");
        a.phone = phone;
        a.express = express;
        a.express_code = r.str("express_code");
        a.state = 2;
        consult(a, true, "已寄回商品：" + express.name + " " + a.express_code);
        r.msg = "提交成功";
        return null;
    }

    /** The couriers grouped by the first letter of their names. */
    Object couriers(Req r) {
        r.user();
        Map<String, List<Object>> groups = new TreeMap<>();
        for (Named c : data.couriers) groups.computeIfAbsent(c.letter, k -> new ArrayList<>()).add(map("id", c.id, "name", c.name));
        List<Object> rows = new ArrayList<>();
        groups.forEach((letter, list) -> rows.add(map("letter", letter, "express_list", list)));
        return map("list", rows);
    }

    Object appraise(Req r) {
        order(r);
        List<Object> rows = new ArrayList<>();
        s.labels.forEach((id, name) -> rows.add(map("label_id", id, "name", name)));
        return map("label", rows);
    }

    /** The order's evaluation: one Evaluation for each goods of the order, which the goods' evaluations list. */
    Object comment(Req r) {
        User u = r.user();
        Order o = order(r);
        // a received order, or one refunded by its after-sale (whose detail offers the evaluation), once
        if (o.state != 4 && (o.state != 7 || refundsEvaluated.contains(o.id))) throw new Fail(0, "该订单不能评价");
        if (r.str("content").isEmpty()) throw new Fail(0, "请填写评价内容");
        List<Integer> labels = new ArrayList<>();
        for (String id : r.str("lable").split(",")) {
            if (id.matches("\\d+") && s.labels.containsKey(Integer.parseInt(id))) labels.add(Integer.parseInt(id));
        }
        Set<Integer> goods = new LinkedHashSet<>();
        for (OrderItem it : o.items) goods.add(it.goods_id);
        for (int id : goods) {
            Evaluation e = evaluation(u, id, r.str("content"), r.str("img"));
            e.labels.addAll(labels);
        }
        if (o.state == 4) o.state = 5;
        else refundsEvaluated.add(o.id);
        r.msg = "评价成功";
        return null;
    }

    /** A picture as Base64; kept in the server's images, which /img/ serves. */
    Object upload(Req r) {
        r.user();
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.str("base64"));
        } catch (IllegalArgumentException e) {
            throw new Fail(0, "图片格式不正确");
        }
        if (bytes.length == 0) throw new Fail(0, "请选择图片");
        String name = "up_" + s.nextId++;
        synchronized (s.images) {
            s.images.put(name, bytes);
        }
        r.msg = "上传成功";
        return map("url", s.img(name), "name", name);
    }

    // ---- try-eat ----

    /** The try-eat order of a reserved goods (made now, waiting for its payment, if it isn't yet). */
    Object eatView(Req r) {
        User u = r.user();
        AdvanceOrder ao = advance(u, r.str("id"), true);
        Pending p = pendingOf(u, ao);
        OrderItem it = ao.items.get(0);
        return map("address", addressMap(address(u, ao.id)), "order_id", String.valueOf(p.order.id),
                "goods", map("goods", lines(ao.items).get(0), "count_price", it.price * it.number, "discount_price", 0,
                        "freight", p.order.freight, "actual_price", p.order.money));
    }

    Object eatChoiceAddress(Req r) {
        User u = r.user();
        AdvanceOrder ao = advance(u, r.str("id"), true);
        chosen.put(ao.id, userAddress(u, r.num("address_id", 0)));
        r.msg = "收货地址已更换";
        return null;
    }

    Object gratisOrder(Req r) {
        User u = r.user();
        AdvanceOrder ao = advance(u, r.str("id"), true);
        Pending p = pendingOf(u, ao);
        if (p.order.money > 0) throw new Fail(0, "该试吃商品需要支付");
        ready(p, r.str("remarks"));
        markPaid(p.order.id);
        r.msg = "领取成功";
        return null;
    }

    Order eatPayable(Req r) {
        Pending p = pending.get(r.num("id", 0));
        if (p == null || p.user != r.user()) throw new Fail(0, "订单不存在或已支付");
        ready(p, r.str("remarks"));
        return p.order;
    }

    Object myEat(Req r) {
        User u = r.user();
        List<Object> goods = new ArrayList<>(), orders = new ArrayList<>();
        for (Goods g : s.seed.goods) if (g.is_eat == 1) goods.add(map("id", g.id, "image", s.img(g.image), "name", g.name));
        for (Order o : u.eatOrders) {
            OrderItem it = o.items.get(0);
            Goods g = s.goods(it.goods_id);
            orders.add(map("id", o.id, "goods_id", g.id, "goods_image", s.img(g.image), "number", o.number, "goods_name", g.name,
                    "sku_val", ShopServer.skuValue(g, it.sku), "count", String.valueOf(it.number), "money", money(o.money)));
        }
        return map("pay_count", paidCount(u), "xu_pay_count", data.eat_pay_count, "order_count", u.eatOrders.size(),
                "xu_order_count", data.eat_order_count, "claim", data.claim, "eat_goods", goods, "eat_order", orders);
    }

    Object eatDetail(Req r) {
        Order o = eatOrder(r);
        OrderItem it = o.items.get(0);
        Goods g = s.goods(it.goods_id);
        Address a = o.address;
        return map("list", map("id", o.id, "number", o.number, "stateaa", o.state, "goods_price", money(it.price * it.number),
                "freight", money(o.freight), "discount_money", money(0), "money", money(o.money), "count", String.valueOf(it.number),
                "province", a.province, "city", a.city, "area", a.area, "detailed", a.detailed, "people", a.people,
                "phone", a.phone, "create_time", o.create_time, "remarks", o.remarks, "storehouse_value", g.storehouse,
                "goods_image", s.img(g.image), "goods_name", g.name, "sku_val", ShopServer.skuValue(g, it.sku)));
    }

    Object eatDelete(Req r) {
        Order o = eatOrder(r);
        if (o.state != 4) throw new Fail(0, "该订单不能删除");
        r.user().eatOrders.remove(o);
        r.msg = "订单已删除";
        return null;
    }

    /** The try-eat report: an Evaluation (eat) of the goods. */
    Object eatSpeech(Req r) {
        User u = r.user();
        Order o = eatOrder(r);
        if (o.state != 2 && o.state != 3) throw new Fail(0, "收到商品后才能提交体验报告");
        if (r.str("center").isEmpty()) throw new Fail(0, "请填写体验报告");
        evaluation(u, o.items.get(0).goods_id, r.str("center"), r.str("image")).eat = true;
        o.state = 4;
        r.msg = "提交成功";
        return null;
    }

    // ---- helpers ----

    Order order(Req r) {
        User u = r.user();
        for (Order o : u.orders) if (o.id == r.num("id", 0)) return o;
        throw new Fail(0, "订单不存在");
    }

    Order eatOrder(Req r) {
        User u = r.user();
        for (Order o : u.eatOrders) if (o.id == r.num("id", 0)) return o;
        throw new Fail(0, "订单不存在");
    }

    Order find(int id, boolean eat) {
        for (User u : s.users.values()) for (Order o : eat ? u.eatOrders : u.orders) if (o.id == id) return o;
        return null;
    }

    AfterSale afterSale(Req r) {
        User u = r.user();
        for (AfterSale a : afterSales) if (a.id == r.num("id", 0) && a.user == u) return a;
        throw new Fail(0, "售后申请不存在");
    }

    AdvanceOrder advance(User u, String id, boolean eat) {
        AdvanceOrder ao = s.advanceOrders.get(id);
        if (ao == null || ao.user != u || ao.eat != eat || ao.items.isEmpty()) throw new Fail(0, "订单不存在或已提交");
        return ao;
    }

    Pending pendingOf(User u, AdvanceOrder ao) {
        for (Pending p : pending.values()) if (p.advance.equals(ao.id)) return p;
        Pending p = new Pending();
        p.order = newOrder(u, ao, "");
        p.order.eat = true;
        p.user = u;
        p.advance = ao.id;
        pending.put(p.order.id, p);
        return p;
    }

    /** Before a try-eat order is paid: its address (required), remarks and stock. */
    void ready(Pending p, String remarks) {
        Address a = address(p.user, p.advance);
        if (a == null) throw new Fail(0, "请选择收货地址");
        p.order.address = copy(a);
        p.order.remarks = remarks;
        for (OrderItem it : p.order.items) {
            Sku k = ShopServer.sku(s.goods(it.goods_id), it.sku);
            if (k != null && k.stock < it.number) throw new Fail(0, "库存不足");
        }
    }

    Order newOrder(User u, AdvanceOrder ao, String remarks) {
        Address a = address(u, ao.id);
        Order o = new Order();
        o.id = s.nextId++;
        o.number = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + o.id;
        o.create_time = now();
        o.remarks = remarks;
        o.address = a == null ? null : copy(a);
        o.items.addAll(ao.items);
        o.freight = freight(ao.items);
        o.money = goodsTotal(ao.items) + o.freight;
        return o;
    }

    void takeStock(List<OrderItem> items) {
        for (OrderItem it : items) {
            Sku k = ShopServer.sku(s.goods(it.goods_id), it.sku);
            if (k == null) continue;
            if (k.stock < it.number) throw new Fail(0, "库存不足");
            k.stock -= it.number;
        }
    }

    void paid(Order o) {
        o.paid = true;
        o.pay_time = now();
        for (OrderItem it : o.items) s.goods(it.goods_id).sales_volume += it.number;
    }

    int paidCount(User u) {
        int n = 0;
        for (Order o : u.orders) if (o.paid) n++;
        return n;
    }

    /** The address picked for the advance order while it is still the user's, else the default, else the first. */
    Address address(User u, String advance) {
        Address a = chosen.get(advance);
        if (a != null && u.addresses.contains(a)) return a;
        for (Address x : u.addresses) if (x.isdefault == 1) return x;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    Address userAddress(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new Fail(0, "收货地址不存在");
    }

    static Address copy(Address a) {
        Address c = new Address();
        c.id = a.id;
        c.isdefault = a.isdefault;
        c.people = a.people;
        c.phone = a.phone;
        c.province = a.province;
        c.city = a.city;
        c.area = a.area;
        c.detailed = a.detailed;
        return c;
    }

    /** An empty contact name makes the pay screen ask for an address. */
    static Map<String, Object> addressMap(Address a) {
        if (a == null) return map("id", 0, "people", "", "isdefault", 0);
        return map("id", a.id, "people", a.people, "phone", a.phone, "province", a.province, "city", a.city,
                "area", a.area, "detailed", a.detailed, "isdefault", a.isdefault);
    }

    /** The goods lines in the fields the pay screen, the order, after-sale and return screens read. */
    List<Map<String, Object>> lines(List<OrderItem> items) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (OrderItem it : items) {
            Goods g = s.goods(it.goods_id);
            String image = s.img(g.image), sku = ShopServer.skuValue(g, it.sku), price = money(it.price);
            rows.add(map("id", g.id, "image", image, "name", g.name, "sku", sku, "price", price, "number", it.number,
                    "goods_id", g.id, "goods_image", image, "goods_name", g.name, "skuvalue", sku, "total_sum", price,
                    "sale_price", money(it.price * it.number), "goods_sum", String.valueOf(it.number)));
        }
        return rows;
    }

    Evaluation evaluation(User u, int goodsId, String center, String images) {
        Evaluation e = new Evaluation();
        e.id = s.nextId++;
        e.goods_id = goodsId;
        e.user_id = u.id;
        e.center = center;
        e.create_time = now();
        for (String name : images.split(",")) if (!name.trim().isEmpty()) e.images.add(name.trim());
        s.evaluations.add(e);
        return e;
    }

    void consult(AfterSale a, boolean user, String center) {
        a.consult.add(user ? new String[]{a.user.nickname, s.img(a.user.head), now(), center}
                : new String[]{data.shop.get("name"), s.img(data.shop.get("image")), now(), center});
    }

    static Named pick(List<Named> list, int id, String missing) {
        for (Named n : list) if (n.id == id) return n;
        throw new Fail(0, missing);
    }

    static List<Object> named(List<Named> list) {
        List<Object> rows = new ArrayList<>();
        for (Named n : list) rows.add(map("id", n.id, "name", n.name, "sub_name", n.sub_name));
        return rows;
    }

    static List<Object> page(List<Object> rows, Req r) {
        int size = Math.max(1, r.num("pagesize", 20));
        int from = (Math.max(1, r.num("p", 1)) - 1) * size;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    double goodsTotal(List<OrderItem> items) {
        double sum = 0;
        for (OrderItem it : items) sum += it.price * it.number;
        return sum;
    }

    /** One parcel: the highest freight among the goods. */
    double freight(List<OrderItem> items) {
        double max = 0;
        for (OrderItem it : items) max = Math.max(max, s.goods(it.goods_id).freight);
        return max;
    }

    static int count(Order o) {
        int n = 0;
        for (OrderItem it : o.items) n += it.number;
        return n;
    }

    String names(List<OrderItem> items) {
        List<String> names = new ArrayList<>();
        for (OrderItem it : items) names.add(s.goods(it.goods_id).name);
        return String.join(",", names);
    }

    String storehouses(List<OrderItem> items) {
        Set<String> names = new LinkedHashSet<>();
        for (OrderItem it : items) names.add(s.goods(it.goods_id).storehouse);
        return String.join(",", names);
    }

    /** Seconds left to pay an order waiting for payment (0 once the time is up or for other states). */
    static long endTime(Order o) {
        return o.state == 1 ? Math.max(0, (o.deadline - System.currentTimeMillis()) / 1000) : 0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
