/*
 * Collects the server endpoint addresses as string constants, each built by appending a controller
 * pair (c=) and an action pair (act=) to BASE_HTTP_URL. For example, HTTP_LOGIN_URL becomes
 * BASE_HTTP_URL followed by c=Login&act=login. Nothing here sends a request or holds state; the
 * class only names addresses. The final fields are compile-time constants, so Java copies their
 * values into the classes that read them, and an edit here reaches those classes only once they
 * are recompiled. The group comments sort endpoints by screen, but the controller named in c does
 * not always match the group.
 */
package com.eb.culture.model;

/**
 * 接口类
 */
public class BaseApi {

    /**
     * The trailing '?' lets every constant below append its c=...&act=... pair directly; without
     * it the query would run into the script path.
     */
    public static final String BASE_HTTP_URL = "https://app-server.example/app.php?";
    /**
     * Holds only the host, with no script path and no '?', so it cannot stand in for BASE_HTTP_URL
     * as a prefix for the endpoint constants.
     */
    public static final String BASE_IMAGE_URL = "https://app-server.example";

    //登录、注册、退出
    public static final String HTTP_LOGIN_URL = BASE_HTTP_URL + "c=Login&act=login";  //登录
    /**
     * Uses the same Login controller as login and is told apart only by act=logout, so the act
     * value alone decides which operation the server runs.
     */
    public static final String HTTP_LOGOUT_URL = BASE_HTTP_URL + "c=Login&act=logout"; //退出登录
    public static final String HTTP_REGISTER_URL = BASE_HTTP_URL + "c=Register&act=Reg";  //注册
    /**
     * Sending an SMS code is an action of the Login controller, marked global because it is not
     * tied to one screen's group.
     */
    public static final String HTTP_GLOBAL_SEND_CODE_URL = BASE_HTTP_URL + "c=Login&act=send_scode"; //全局   短信发送

    //用户
    public static final String HTTP_GET_USER_INFO_URL = BASE_HTTP_URL + "c=User&act=get_user_info";  //获取用户信息
    public static final String HTTP_MODIFY_USER_INFO_URL = BASE_HTTP_URL + "c=User&act=modify_user_info"; //修改用户信息
    /**
     * Though listed under user, this and HTTP_GET_DESIGNER_MEAL_URL call the Register controller,
     * not User.
     */
    public static final String HTTP_GET_PROOF_OF_IDENTITY_URL = BASE_HTTP_URL + "c=Register&act=get_identity_certificate"; //获取身份证明
    public static final String HTTP_GET_SERVER_CONTENT_URL = BASE_HTTP_URL + "c=User&act=user_taocan_choice"; //获取服务内容
    public static final String HTTP_GET_DESIGNER_MEAL_URL = BASE_HTTP_URL + "c=Register&act=get_user_taocan";  //获取设计师套餐
    /**
     * Password reset is the reset_new_password action of the User controller, separate from the
     * save_login_assword action that HTTP_MODIFY_LOGIN_PASSWORD_URL uses.
     */
    public static final String HTTP_FORGET_PASSWORD_URL = BASE_HTTP_URL + "c=User&act=reset_new_password"; //忘记密码
    //地址
    public static final String HTTP_GET_ADDRESSINFO_GET_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=get_address";  //获取地址
    public static final String HTTP_GET_ADDRESSINFO_ADD_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=add_address";  //添加新地址
    public static final String HTTP_GET_ADDRESSINFO_CHANGE_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=change_address";  //设置默认地址
    /**
     * Every address action shares the AddressInfo controller, including this region lookup for
     * province, city and district.
     */
    public static final String HTTP_GET_ADDRESSINFO_REGIONS_URL = BASE_HTTP_URL + "c=AddressInfo&act=get_regions";  //获取省/市/区
    public static final String HTTP_GET_ADDRESSINFO_DEL_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=del_address";  //删除地址
    public static final String HTTP_GET_ADDRESSINFO_GET_ONE_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=get_one_address";  //获取一条地址
    public static final String HTTP_GET_ADDRESSINFO_edti_ADDRESS_URL = BASE_HTTP_URL + "c=AddressInfo&act=edit_address";//编辑地址
    //商城
    public static final String HTTP_COMMODITY_COLLECTION_URL = BASE_HTTP_URL + "c=Goods&act=goods_user_collection";  //收藏商品
    public static final String HTTP_GET_COMMODITY_SORT_URL = BASE_HTTP_URL + "c=GoodsCate&act=get_goods_cate";     // 获取商品一级分类
    public static final String HTTP_GET_COMMODITY_LIST_URL = BASE_HTTP_URL + "c=Goods&act=get_goods";  //获取商品列表
    public static final String HTTP_GET_COMMODITY_DETAILS_IMAGE_TEXT_URL = BASE_HTTP_URL + "c=Goods&act=goods_view";  //商品详情
    /**
     * Both this and HTTP_GET_COMMODITY_DETAILS_IMAGE_TEXT_URL are described as goods details, but
     * they request different actions, goods_details and goods_view, so they are not
     * interchangeable.
     */
    public static final String HTTP_GET_GOODS_DETAILS_URL = BASE_HTTP_URL + "c=Goods&act=goods_details";  //商品详情

    //课程
    public static final String HTTP_GET_SCHOOL_CAROUSEL_URL = BASE_HTTP_URL + "c=Carousel&act=course_carousel";  //获取课程轮播
    public static final String HTTP_GET_SCHOOL_COURSE_CLASS_URL = BASE_HTTP_URL + "c=CourseCate&act=get_course_cate";  //课程分类
    public static final String HTTP_GET_SCHOOL_COURSE_LIST_URL = BASE_HTTP_URL + "c=Course&act=get_course"; //课程列表
    public static final String HTTP_GET_SCHOOL_COURSE_DETAILED_URL = BASE_HTTP_URL + "c=Course&act=course_details"; //课程详情
    public static final String HTTP_GET_SCHOOL_COURSE_COLLETION_URL = BASE_HTTP_URL + "c=Course&act=course_user_collection"; //收藏课程
    /**
     * Course orders go to their own CourseOrder controller, not to the Order controller that the
     * cart uses.
     */
    public static final String HTTP_GET_SCHOOL_COURSE_ORDER_URL = BASE_HTTP_URL + "c=CourseOrder&act=insert_course_order"; //创建课程订单
    public static final String HTTP_GET_SCHOOL_COURSE_EVALUATE_URL = BASE_HTTP_URL + "c=Course&act=evaluate_course"; //评价课程

    //购物车
    public static final String HTTP_GET_ShopCar_URL = BASE_HTTP_URL + "c=ShopCar&act=getUserShopCarGoods";// 获取购物车商品
    public static final String HTTP_GET_ADD_ShopCar_URL = BASE_HTTP_URL + "c=ShopCar&act=addGoodsToShopCar";// 加入购物车
    public static final String HTTP_GET_DEL_ShopCar_URL = BASE_HTTP_URL + "c=ShopCar&act=delShopCarGoods";// 删除购物车
    public static final String HTTP_GET_CLEAR_ShopCar_URL = BASE_HTTP_URL + "c=ShopCar&act=clearShopCar";// 清空购物车
    /**
     * Orders created from the cart go to the Order controller even though this sits in the cart
     * group.
     */
    public static final String HTTP_GET_ORDER_SHOP_TROLLEY_URL = BASE_HTTP_URL + "c=Order&act=add_order"; //创建订单

    //我的钱包
    public static String HTTP_MY_WALLET_URL = BASE_HTTP_URL + "c=User&act=my_wallet";  //我的钱包
    /**
     * Unlike the final constants around them, this field and the four after it are plain static
     * fields. Any code may reassign them, and all later readers then see the new value. They are
     * also not compile-time constants, so their values are built when the class initialises.
     */
    public static String HTTP_MY_WALLET_WITHDRAWAL_URL = BASE_HTTP_URL + "c=User&act=withdrawal_money"; //提现
    public static String HTTP_MAIN_SEARCH_URL = BASE_HTTP_URL + "c=User&act=search";  //搜索
    public static String HTTP_MAIN_HOT_SEARCH_URL = BASE_HTTP_URL + "c=User&act=search_record";  //热搜
    public static String HTTP_TRANSACTION_RECORD_URL = BASE_HTTP_URL + "c=User&act=user_record";  //交易记录
    public static String HTTP_DEL_TRANSACTION_RECORD_URL = BASE_HTTP_URL + "c=User&act=del_user_record"; //删除交易记录
    //我的订单
    public static final String HTTP_GET_MY_ORDER_LIST_URL = BASE_HTTP_URL + "c=UserOrder&act=lists";  //订单列表
    public static final String HTTP_ORDER_DETAILS_URL = BASE_HTTP_URL + "c=UserOrder&act=view";  //订单详情
    public static final String HTTP_ORDER_LOGISTICS_INFO_URL = BASE_HTTP_URL + "c=UserOrder&act=logistics";  // 物流信息
    public static final String HTTP_ORDER_COMMENT_URL = BASE_HTTP_URL + "c=UserOrder&act=orderInforComment"; //订单评论查看
    public static final String HTTP_ORDER_COMMENT_SUBMIT_URL = BASE_HTTP_URL + "c=UserOrder&act=addComment"; //订单评论提交
    public static final String HTTP_ORDER_CONFIRM_RECEIPT_URL = BASE_HTTP_URL + "c=UserOrder&act=receive"; //确认收货
    public static final String HTTP_ORDER_REFUND_URL = BASE_HTTP_URL + "c=UserOrder&act=addReturnedOrder";  //申请退款
    public static final String HTTP_ORDER_CANCEL_REFUND_URL = BASE_HTTP_URL + "c=UserOrder&act=cancelReturned";  //取消退款
    public static final String HTTP_ORDER_DELETE_URL = BASE_HTTP_URL + "c=UserOrder&act=closedOrder"; //删除订单
    /**
     * Purchased courses are read from the User controller, not UserOrder, so they are not part of
     * the order list above.
     */
    public static final String HTTP_GET_BUY_COURSE_LIST_URL = BASE_HTTP_URL + "c=User&act=user_buy_course_order"; //购买的课程列表


    public static final String HTTP_GET_MY_TASK_URL = BASE_HTTP_URL + "c=User&act=my_task";  //我的任务
    public static final String HTTP_GET_MY_TASK_DETAILS_URL = BASE_HTTP_URL + "c=User&act=my_task_appointment_details"; //我的预约详情
    public static final String HTTP_GET_MY_COLLECTION_LIST_URL = BASE_HTTP_URL + "c=User&act=get_all_user_collection";  //我的收藏列表
    public static final String HTTP_GET_MY_ATTENTION_URL = BASE_HTTP_URL + "c=User&act=my_follow"; //我的关注
    public static final String HTTP_DELETE_MY_ATTENTION_URL = BASE_HTTP_URL + "c=User&act=del_follow"; //移除我的关注
    /**
     * One User action removes both goods and course favourites. Adding them uses the separate
     * Goods and Course actions above.
     */
    public static final String HTTP_DELETE_COLLECTION_COMMODITY_OR_COURSE_URL = BASE_HTTP_URL + "c=User&act=del_user_collection"; //删除收藏商品/课程
    public static final String HTTP_ATTENTION_USER_URL = BASE_HTTP_URL + "c=User&act=add_user_follow"; //关注用户
    //预约
    public static final String HTTP_GET_MY_SUBSCRIBE_URL = BASE_HTTP_URL + "c=User&act=my_appointment"; //我的预约
    public static final String HTTP_CHANGE_TAKS_SUBSCRIBE_STATE_URL = BASE_HTTP_URL + "c=User&act=change_my_task_appointment"; //改变客户预约状态
    //案例
    public static final String HTTP_GET_MY_PARK_CASE_DETAILS_URL = BASE_HTTP_URL + "c=User&act=all_case_details"; //查看案例信息
    public static final String HTTP_GET_MY_PARK_CASE_ALL_COMMENT_URL = BASE_HTTP_URL + "c=User&act=get_all_user_comment";  //查看评论
    public static final String HTTP_PARK_IMAGE_UPLOAD_URL = BASE_HTTP_URL + "c=User&act=UploadImg";  //案例图片上传
    public static final String HTTP_ADD_USER_CASE_URL = BASE_HTTP_URL + "c=User&act=addUserCase"; //添加案例
    /**
     * Custom scheme orders use a third controller, CustomSchemeOrder, beside Order and
     * CourseOrder.
     */
    public static final String HTTP_CUSTOM_PROGRAMS_PAY_URL = BASE_HTTP_URL + "c=CustomSchemeOrder&act=insert_cstom_scheme_order"; //创建定制方案订单
    public static final String HTTP_GET_SIMPLE_CASE_SHOW_URL = BASE_HTTP_URL + "c=User&act=one_case_details";  //查看单个案例
    public static final String HTTP_GET_USER_STORIES_URL = BASE_HTTP_URL + "c=User&act=UserCaseList";  //用户案例

    //首页
    public static final String HTTP_GET_STORE_CAROUSEL_URL = BASE_HTTP_URL + "c=Mcarousel&act=get_mcarousel";  //获取轮播图
    public static final String HTTP_GET_ACTIVITY_LIST_URL = BASE_HTTP_URL + "c=ActivityTopic&act=get_activity_topic_list"; //活动列表
    public static final String HTTP_GET_ACTIVITY_DETAILS_URL = BASE_HTTP_URL + "c=ActivityTopic&act=activity_topic_details"; //查詢活動詳情
    public static final String HTTP_MALL_NOTE_URL = BASE_HTTP_URL + "c=User&act=mall_note";  //商城动态点击记录的接口

    /**
     * Pairs with HTTP_MALL_NOTE_URL: both are click-record actions on the User controller, one for
     * brand news and one for mall news.
     */
    public static final String HTTP_BRAND_NOTE_URL = BASE_HTTP_URL + "c=User&act=brand_note";  //品牌动态点击记录的接口
    public static final String HTTP_QR_CODE_URL = BASE_HTTP_URL + "c=User&act=getQrcode";  //获取二维码

    public static final String HTTP_SUGGESTIONS_AND_COMPLAINTS_URL = BASE_HTTP_URL + "c=User&act=user_complaint";  //投诉建议
    public static final String HTTP_MODIFY_LOGIN_PASSWORD_URL = BASE_HTTP_URL + "c=User&act=save_login_assword";  //修改密码
    /**
     * Recharge is the top_up_alipay action of the Order controller, separate from the add_order
     * action that creates orders.
     */
    public static final String HTTP_GET_CHONGZHI_URL = BASE_HTTP_URL + "c=Order&act=top_up_alipay";  //充值
}
