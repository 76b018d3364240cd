/*
 * Collects the server's base addresses and the relative endpoint paths as string constants; it has
 * no methods or state. The paths carry no leading slash. If one is passed as a Retrofit `@Url`, it
 * resolves against the base URL and keeps the `api/` segment. A leading slash would resolve from
 * the host root and drop that segment. The segment casing varies between constants, such as `Eat/`
 * and `eat/`, or `Order/` and `order/`. The strings are sent exactly as written, so each must
 * match what the server accepts.
 */
package com.syrator.garylianglib.api;

/**
 * All members are `public static final` and are compile-time constants, so any class that uses one
 * copies the string into itself when compiled. Changing a value therefore needs those classes
 * recompiled too.
 */
public class WebUrlUtil {
    /**
     * Ends with a slash, which Retrofit requires of a base URL passed to its builder. The relative
     * paths below resolve under `api/` only because of that trailing slash.
     */
    public static final String BASE_URL = "http://www.shop.example/api/";
    /**
     * Has no trailing slash, so any path joined to it by string concatenation must supply its own
     * leading slash.
     */
    public static final String IMG_BASE_URL = "http://img.shop.example";


    /**
     * 上传图片
     */
    public static final String upload_Imag = "Common/img_uplod";

    /**
     * 获取登录验证码
     */
    public static final String getsms = "Common/getsms";

    /**
     * 获取注册协议
     */
    public static final String gettreaty = "Common/gettreaty";

    /**
     * 密码登录
     */
    public static final String login = "Common/login";

    /**
     * 微信登录
     */
    public static final String wx_login = "Login/app_wx_login";

    /**
     * 绑定手机获取验证码
     */
    public static final String phone_Bind = "common/wx_phone";

    /**
     * 微信信息绑定
     */
    public static final String register = "Common/register";

    /**
     * 验证码登录
     */
    public static final String smslogin = "Common/smslogin";

    /**
     * 忘记密码
     */
    public static final String updatepass = "Common/updatepass";

    /**
     * 获取商品规格
     */
    public static final String getsku = "Goods/getsku";

    /**
     * 修改个人资料
     */
    public static final String appedit_personal_data = "User/appedit_personal_data";

    /**
     * Has no doc comment. The value sits under the `Index/` segment with a capital I, like
     * `index_notice` and `notice_dateils`, while `URL_other_share` uses lowercase `index/`. Keep
     * the casing as written.
     */
    public static final String Index = "Index/index";
    /**
     * 首页热门推荐更多
     */
    public static final String more_recommended = "Goods/more_recommended";
    /**
     * 加入购物车
     */
    public static final String url_cart_add = "Cart/cart_add";
    /**
     * 购物车购买
     */
    public static final String url_cart_buy = "Cart/cart_buy";
    /**
     * 商品分享
     */

    public static final String URL_good_share = "goods/goods_share";
    /**
     * 分享好友
     */
    public static final String URL_other_share = "index/other_share";

    /**
     * 改变购物车商品数量
     */
    public static final String url_cart_change = "Cart/cart_change";

    /**
     * get购物出去商品规格列表
     */
    public static final String url_get_cart_sku = "Cart/get_cart_sku";

    /**
     * set购物车商品规格
     */

    public static final String url_edit_cart_sku = "Cart/edit_cart_sku";

    /**
     * 删除购物车商品
     */

    public static final String url_cart_delete = "Cart/cart_delete";
    /**
     * 购物车列表
     */

    public static final String url_cart = "Cart/cart";

    /**
     * 获取购物车数量
     */

    public static final String url_get_cart_count = "cart/get_cart_count";

    /**
     * 今日输免费
     */

    public static final String index_notice = "Index/index_notice";
    /**
     * 试吃详情
     */

    public static final String notice_dateils = "Index/notice_dateils";

    /**
     * 写好评
     */

    public static final String URL_send_good_evaluate_discuss = "Goods/evaluate_discuss";

    /**
     * 好评列表
     */
    public static final String URL_goods_valuate_discuss = "Goods/discuss_dateils";

    /**
     * 我要试吃
     */
    public static final String url_try_eat_buy = "eat/reserve_eat";

    /**
     * 我的试吃
     */
    public static final String url_my_eat = "Eat/my_eat";

    /**
     * 试吃物流详情
     */
    public static final String url_mine_eat_order_wl_track = "eat/eat_order_express";

    /**
     * 删除试吃订单
     */
    public static final String url_mine_eat_order_delet = "eat/eat_delete";

    /**
     * 获取离我最近的试吃点
     */
    public static final String url_eat_choice_address = "eat/eat_choice_address";

    /**
     * 试吃转化订单确定生成订单
     */

    public static final String url_eat_order = "Eat/gratis_order";

    /**
     * 试吃转化订单详情页
     */

    public static final String url_eat_confir_order = "eat/eat_view";
    /**
     * 试吃订单微信支付后台获取签名
     */
    public static final String url_eat_wxpay_order = "Eat/app_eat_pay";

    /**
     * 试吃订单支付宝支付
     */
    public static final String url_eat_alipay_order = "Eat/alipay_eat_pay";

    /**
     * 个人中心融资监控
     */
    public static final String url_finance_monitor = "Monitor/finance";


    /**
     * 个人中心订单监控
     */
    public static final String url_order_monitor = "Monitor/order_monitor";

    /**
     * 个人中心人数监控
     */
    public static final String url_people_monitor = "Monitor/people";

    /**
     * 人数监控详情
     */
    public static final String url_people_monitor_detail = "Monitor/people_dateils";

    /**
     * 个人中心财务统计
     */
    public static final String Monitor_capital_statistics = "Monitor/capital_statistics";

    /**
     * 个人中心订单统计
     */
    public static final String Monitor_order_monitor_statistics = "Monitor/order_monitor_statistics";

    /**
     * 个人中心人数统计
     */
    public static final String Monitor_people_statistics = "Monitor/people_statistics";

    /**
     * 个人中心融资统计
     */
    public static final String Monitor_price_statistics = "Monitor/finance_statistics";
    /**
     * 订单监控详情
     */
    public static final String url_order_monitor_detail = "Monitor/order_monitor_datails";
    /**
     * 融资监控详情
     */
    public static final String url_finance_new_monitor = "Monitor/new_finance";
    /**
     * 财务监控详情
     */
    public static final String url_capital_monitor_detail = "Monitor/capital_dateils";

    /**
     * 财务监控
     */
    public static final String url_capital_monitor = "Monitor/capital";
    /**
     * 包月订单流程中确认收货
     */
    public static final String url_eat_speech = "Eat/eat_speech";

    /**
     * 支付宝支付后台获取秘钥
     */
    public static final String url_alipay_order = "Wxpay/app_alipay_pay";

    /**
     * 朋友订单监控详情
     */

    public static final String url_friend_detail_monitor = "Monitor/friend_dateils";

    /**
     * 朋友订单监控
     */

    public static final String url_friend_monitor = "Monitor/friend";

    /**
     * 微信支付后台获取签名
     */
    public static final String url_wxpay_order = "Wxpay/app_order_wxpay";

    /**
     * 好友个人信息页面
     */

    public static final String presentation_data = "user/presentation_data";

    /**
     * 微信绑定个人中心
     */

    public static final String personal_wx_binding = "user/wx_binding";

    /**
     * 二维码海报
     */

    public static final String poster = "user/poster";

    /**
     * 退出下单时获取到的收货地址
     */
    public static final String url_user_address_list = "Address/address";

    /**
     * 个人中心 设置默认收货地址
     */
    public static final String url_user_set_default_address = "Address/set_isdefault";
    /**
     * 个人中心，删除收货地址
     */
    public static final String url_user_delet_address = "Address/address_delete";
    /**
     * 个人中心，商家品牌咨询
     */
    public static final String url_mine_order_consult = "Order/consult";

    /**
     * 个人中心，审核通过，再次购买
     */
    public static final String url_mine_order_buy_again = "order/again";
    /**
     * 个人中心，退货退款
     */

    public static final String url_mine_apply_aftersale = "Order/app_apply_order_aftersale";
    /**
     * 个人中心，售后申请页面
     */
    public static final String url_mine_aftersale_vie = "order/order_aftersale_view";
    /**
     * 个人中心，取消售后订单
     */
    public static final String url_mine_order_aftersale_detlet = "Order/delete_aftersale";
    /**
     * 个人中心，审核通过取消订单
     */
    public static final String url_mine_order_cancel = "Order/order_cancel";
    /**
     * 个人中心，售后详情，去退货
     */

    public static final String url_mine_order_sendback_view = "Order/sendback_view";
    /**
     * 个人中心，售后详情，退货信息提交
     */

    public static final String url_mine_order_sendback = "Order/sendback";
    /**
     * 试吃点评详情
     */

    public static final String URL_eat_discuss_dateil = "Goods/eat_discuss_dateils";
    /**
     * 包月物流详情
     */

    public static final String url_mine_order_express = "Order/express";

    /**
     * 删除好评
     */

    public static final String URL_delet_good_evaluate = "Goods/evaluate_delete";
    /**
     * 拍赠
     */

    public static final String url_place_order = "Goods/place_order";

    /**
     * 试吃订单详情
     */
    public static final String url_mine_eat_order_detail = "eat/eat_order_dateils";


    /**
     * Has no doc comment. It lives under `Goods/` next to the other praise paths
     * (`URL_goods_evaluate_praise`, `Monitor_eat_discuss_praise`). Go by the string rather than
     * the constant's name when matching it to a request.
     */
    public static final String URL_goods_eat_praise = "Goods/eat_praise";

    /**
     * 好评点赞
     */
    public static final String URL_goods_evaluate_praise = "Goods/evaluate_praise";

    /**
     * 添加收货地址
     */
    public static final String url_add_default_address = "Address/address_add";

    /**
     * 立即购买商品
     */
    public static final String url_buy = "Goods/buy";

    /**
     * 修改收货地址
     */
    public static final String url_edit_default_address = "Address/address_edit";

    /**
     * 发表试吃点评
     */

    public static final String URL_send_eat_discuss = "Goods/eat_discuss";


    /**
     * 好友订单列表
     */

    public static final String url_mine_order_list = "Order/order";

    /**
     * 删除试吃点评
     */
    public static final String URL_delet_eat_discuss_evaluate = "Goods/eat_discuss_delete";
    /**
     * 订单详情
     */
    public static final String url_mine_order_detail = "Order/order_datelis";

    /**
     * 发表点赞
     */

    public static final String Monitor_goods_discuss_praise = "Goods/discuss_praise";

    /**
     * 试吃点评点赞
     */
    public static final String Monitor_eat_discuss_praise = "Goods/eat_discuss_praise";
    /**
     * 个人中心，确认收货
     */

    public static final String url_mine_order_confirm = "Order/order_confirm";
    /**
     * 个人中心，点评，去点评
     */

    public static final String url_mine_evalu_comment = "Order/app_comment";

    /**
     * 个人中心，点评，去点评
     */

    public static final String url_mine_evalu_appraise = "Order/appraise";

    /**
     * 个人中心,赠品物流跟踪
     */
    public static final String url_mine_order_wl_track = "order/order_express";

    /**
     * 个人中心,删除订单
     */
    public static final String url_mine_order_delet = "order/order_delete";

    /**
     * 个人中心,售后详情
     */
    public static final String url_mine_order_aftersale_detail = "Order/aftersale_dateils";

    /**
     * Has no doc comment. Its segment is lowercase `order/`, while the neighbouring after-sale
     * detail path uses `Order/`. Each string is sent as is.
     */
    public static final String url_mine_order_aftersale_list = "order/aftersale_list";
    /**
     * 好评详情
     */
    public static final String Monitor_goods_evaluate_dateils = "Goods/evaluate_dateils";

    /**
     * 品牌列表详情页
     */
    public static final String goods_details = "Goods/goods_details";

    /**
     * 个人资料
     */
    public static final String personal_data = "user/personal_data";

    /**
     * 取消绑定
     */
    public static final String personal_unbinding_wx = "user/unbinding_wx";

    /**
     * 退出下单时提交订单的接口
     */
    public static final String url_confir_order = "Goods/confir_order";

    /**
     * 此页位将个人信息默认地址推荐的数据
     */
    public static final String url_good_choice_address = "Goods/get_address";

    /**
     * 消息列表
     */
    public static final String url_mine_msg_news_list = "user/news_list";

    /**
     * The `Monitor_` prefix does not match the path, which sits under `Goods/`. The constant name
     * says nothing about which segment a request goes to.
     */
    public static final String Monitor_eat_evaluate_dateils = "Goods/eat_appraise_dateils";


    /**
     * 最新消息
     */
    public static final String url_mine_get_msg = "User/news";

    /**
     * 获取提现列表
     */
    public static final String url_mine_get_cash_withdrawal = "Withdrawal/cash_withdrawal";
    /**
     * 绑定银行卡类型
     */
    public static final String url_mine_bank_card_type = "Withdrawal/banktype";


    /**
     * 绑定银行卡列表
     */
    public static final String url_mine_bank_card_list = "Withdrawal/bank_cart";
    /**
     * 真实姓名和身份证
     */
    public static final String url_mine_perfect = "Withdrawal/perfect";
    /**
     * 添加银行卡
     */
    public static final String url_mine_bank_card_add = "Withdrawal/bank_add";

    /**
     * 帮助中心
     */
    public static final String url_mine_help = "common/help";

    /**
     * 提现余额
     */
    public static final String url_mine_withdrawal_balance = "Withdrawal/withdrawal_index";
    /**
     * 发起提现申请
     */
    public static final String url_mine_do_get_cash = "Withdrawal/withdrawal_view";
    /**
     * 客服
     */
    public static final String url_mine_common_customer = "Common/customer";


    /**
     * 清空消息
     */
    public static final String url_mine_msg_news_clean = "user/clean_news";

    //=======================================================================================APP首页接口

    public static final String app_index = "User/app_index";

//======================================================================================头条

    /**
     * app显示头条列表
     */
    public static final String url_headlines_index = "Headlines/index";
    /**
     * app显示头条详情
     */
    public static final String url_headlines_dateils = "Headlines/app_dateils";
    /**
     * 发表头条资讯点赞
     */
    public static final String url_headlines_infomation_praise = "Headlines/information_praise";
    /**
     * 发表头条评论
     */
    public static final String url_headlines_infomation_discuss = "Headlines/discuss";
    /**
     * 发表头条评论点赞
     */
    public static final String url_headlines_discuss_praise = "Headlines/discuss_praise";
    /**
     * Has no doc comment. It is the last of the `Headlines/` paths grouped under the headline
     * section marker above, next to the discuss and praise paths of that segment.
     */
    public static final String url_headlines_discuss_delet = "Headlines/discuss_delete";


}
