/*
 * Holds the server addresses used by the request classes as string constants. Three hosts appear:
 * BASE for the portal, BASE_API for the info service, and a billing host written out in full.
 * Constants that start with a slash are paths that a caller joins to URL_BASE, as Register,
 * Report, OpenInvoice, UpdateVision and getBannerList do. Constants that begin with http are
 * complete and are used alone, as MsettleResult, Withdraw and the two UpdateControl classes do.
 * Mixing the two forms gives a broken address.
 */
package com.android.cbmanager.business;

/**
 * 接口地址
 */
public class ServerURL {

    /**
     * Portal host. URL_BASE, URL_BASE_IMG and URL_GET_NOTIFYLIST1 are derived from it, and SaoMa
     * appends its own path to it directly, skipping the /api segment.
     */
    public  static final String BASE = "http://portal.example";
    /**
     * Info-service host. Within this class it prefixes the three /Api/ constants URL_GET_NEW,
     * URL_GET_GUWEN and URL_GET_NOTIFYLIST.
     */
    public static final String BASE_API = "http://info.example";

    /***xiaomishu IM 基础服务 ： appid */
   public static final String xiaomishuIMID = "YOUR_IM_APP_ID";

    /**
     * Path segment placed between the portal host and every relative endpoint path when that path
     * is joined through URL_BASE.
     */
    public static final String URL_IP = "/api";
    public static final String URL_BASE = BASE + URL_IP;//接口基础地址
    /**
     * A single slash, so the image base is the bare portal root with no /api segment.
     */
    public static final String URL_IP_IMG = "/";
    public static final String URL_BASE_IMG = BASE + URL_IP_IMG;//图片基础地址
    /**
     * 登录
     */
    public static final String URL_LOGIN = "/memberLogin.do";
    /**
     * 获取验证码注册 响应
     */
    public static final String URL_GETCHECKORDER = "/getCaptcha.do";
    /**
     * 查询用户是否已经注册
     */
    public static final String URL_CHECKUSERISREGISTER = "/checkMember.do";
    /**
     * 注册
     */
    public static final String URL_REGISTER = "/memberRegist.do";

    /**
     * 找回密码
     */
    public static final String URL_FINDPWD = "/findpassWord.do";
    /**
     * 修改密码
     */
    public static final String URL_UPDATE_PWD = "/editpassWord.do";


    /***
     * 发布需求信息接口
     * **/
    public static final String URL_SUBMIT_NEW = "/submitCommand.do";
    /**
     * A relative path like its neighbours, so it needs URL_BASE in front before it can be
     * requested.
     */
    public static final String URL_SUBMIT_UPDATE_NEW = "/editDemand.do";
    /***
     * uuid 查询订单状态以及车辆信息接口
     * **/
    public static final String URL_GET_NEEDINFO = "/demandSee.do";
    /**
     * The billing constants are absolute addresses on their own host and already name their .php
     * script, so they are requested without any prefix.
     */
    public static final String URL_GET_ORDERID = "http://billing.example/pay/charge_order_id.api.php";
    /**
     * Absolute like its neighbour, so putting URL_BASE in front of it would produce an unusable
     * address.
     */
    public static final String URL_GET_WEIXIN_SIGN = "http://billing.example/pay/wxpayv3/prepay_id_get.php";
    /**
     * Shares the script name prepay_id_get.php with URL_GET_WEIXIN_SIGN and differs from it only
     * in its sub-folder under /pay.
     */
    public static final String URL_GET_YIJIFU_SIGN = "http://billing.example/pay/yijifu/prepay_id_get.php";
    /***
     * 查询订单列表
     * **/
    public static final String URL_NEED_LIST = "/demandList1.do";
    /***
     * 查看需求评论
     * **/
    public static final String URL_Need_COMMENT = "/submitCommand.do";
    /***
     * 修改需求备注
     * **/
    public static final String URL_UPDATE_REMARK = "/remarkCommand.do";
    /***
     * 从工单筛选出发布消息
     * **/
    public static final String URL_NEED_RELA_LIST = "/orderWithdemand.do";
    /***
     * 搜索主体对象关键字
     * **/
    public static final String URL_SUBJECT_OBJ = "/project.do";
    /***
     * 选中关键字
     * **/
    public static final String URL_SELECT_LIST = "/getIndustry.do";
    /***
     * 地理位置反馈
     * **/
    public static final String URL_UPDATE_VISION = "/updateVision.do";
    /***
     * 首页banner轮播图
     * **/
    public static final String URL_BANNER = "/banner.do";
    /***
     * 新闻播报列表
     * **/
    public static final String URL_NEWS_LIST = "/noticeList.do";
    /***
     * 新闻播报列表 微信相关资讯
     * **/
    public static final String URL_GET_NEW = BASE_API + "/Api/catchNewsGet";
    /***
     * 获取咨询列表
     * **/
    public static final String URL_GET_GUWEN = BASE_API + "/Api/matchCounselorGet";
    /***
     * 获取通知列表
     * **/
    public static final String URL_GET_NOTIFYLIST = BASE_API + "/Api/systemInfoGet";
    /***
     * 获取通知列表1
     * **/
    public static final String URL_GET_NOTIFYLIST1 = BASE + "/api/noticeList.do";
    /***
     * 匿名首页 我来搜索
     * **/
    public static final String URL_HIDDEN = "/hidden.do";
    /***
     *发起报价管家
     * **/
    public static final String URL_ACCEPT_TRUSTMONEY = "http://billing.example/pay/set_trust_money.api.php";
    /**
     * A relative order path, joined to URL_BASE like the other .do endpoints.
     */
    public static final String URL_UPDATE_ORDER_INFO = "/orderSee.do";
    /*** 订单ID对应的金额、窃听金额、预期收益 查询**/
    public static final String URL_GET_BANLANCE = "http://billing.example/pay/role_remain.api.php";
    /*** 发起结算 **/
    public static final String URL_SETTLE = "http://billing.example/pay/settle_order.api.php";
    /*** 需求编辑请求的接口地址 **/
    public static final String URL_UPDATE_ORDER_STATUS = "/updateOrder.do";
    /*** 下单 **/
    public static final String URL_ADDORDER = "/placedOrder.do";

    /***
     * 添加收藏接口
     * **/
    public static final String URL_ADD_COLLECTION = "/api/collect.do";

    /***
     * 开发票
     * **/
    public static final String URL_INVOICE_COMMENT = "/openInvoice.do";
    /***
     * 开发票列表
     * **/
    public static final String URL_INVOICE_LIST = "/getInvoiceList.do";

    /***
     * 查询收藏列表
     * **/
    public static final String URL_GET_COLLECTION = "http://portal.example/api/checkCollect.do";
    /***
     * 删除收藏接口
     * **/
    public static final String URL_CANCEL_COLLECTION = "http://portal.example/api/cancelDemand.do";

    /*** 主持人服务开单接口
     * **/
    public static final String URL_CREAT_ORDER = "/createOrder.do";
    /***
     * 获取主持人服务单列表
     * **/
    public static final String URL_GET_SOJOURN_FOUND = "http://portal.example/api/getServiceList.do";
    /***
     * 线上办案单列表
     * **/
    public static final String URL_GET_CASELIST = "http://portal.example/api/getUserCaseList.do";
    /***
     * 预约服务 客户端填写客户个人信息
     * **/
    public static final String URL_ANSWER_BASEINFO = "/guestEdit.do";
    /***
     * 预约服务 客户端填写客户企业信息
     * **/
    public static final String URL_CONS_BASEINFO = "/memberEdit.do";
    /***
     * 预约服务 获取客服服务项目单列表
     * **/
    public static final String URL_ANSWER_SERVER_LIST = "/getUserServiceList.do";
    /***
     * 预约服务 获取客服服务项目单初始信息
     * **/
    public static final String URL_ANSWER_SERVER_WRITER = "/submitService.do";

    /***
     * 预约服务 客服编辑服务单据
     * **/
    public static final String URL_ANSWER_SERVER_UPDATE = "/getUserServiceEdit.do";
    /***
     * 发现发布列表
     * **/
    public static final String URL_FOUND_LOGIN = "servant/looklist";
    /***
     * 发现
     * **/
    public static final String URL_FOUND_UNLOGIN = "/servant/find";
    /***
     * 发现选择行业
     * **/
    public static final String URL_FOUND_CLASSY = "/demandList2.do";
    /***
     * 话题管家
     * **/
    public static final String URL_GETCONTROLLIST = "http://portal.example/api/getSurveyKeyWords.do";
    /***
     * 云端编辑
     * **/
    public static final String URL_UPDATECONTROLLIST = "http://portal.example/api/editkeyword.do";
    /***
     * 通知管家
     * **/
    public static final String URL_UPDATECONTROL_PUSHSWITCH = "http://portal.example/api/pushSwitch.do";
    /***
     * 发起提现
     * **/
    public static final String URL_WITHDRAW = "http://billing.example/pay/withdraw.api.php";
    /***
     * 关键词监测
     * **/
    public static final String URL_COMMENT_KEYWORD = "http://portal.example/api/surveyCommand.do";
    /***
     * 通知回调
     * **/
    public static final String URL_PAY_NOTIFY = "http://billing.example/pay/alipay/notify_url.php";
    /***
     * 网页版
     * **/
    public static final String URL_H5_INDEX = "/banner/index";

    /***
     * 必发
     * **/
    public static final String URL_COLLECTION_LIST = "/getSolutionList.do";

    /***
     * 举报
     * **/
    public static final String URL_REPORT = "/report.do";

    /**
     * 上传头像
     **/
    public static final String URL_UPLOAD_ICON_ZK = "http://portal.example/api/upLoadHead.do";
    /**
     * 上传公司logo
     **/
    public static final String URL_UPLOAD_ICON_KG = "http://portal.example/api/upLoadlogo.do";
    /***
     * 开户银行信息保存
     * **/
    public static final String URL_SAVA_BANK = "http://portal.example/api/saveWithDrawInfo.do";
    /***
     * 咨询列表
     * **/
    public static final String URL_INVOICEINFO_LIST = "/getFinance.do";

    /***
     * 添加个人开票信息
     * **/
    public static final String URL_INVOICEINFO_ADD = "/addInvoice.do";

    /**
     * Equals the billing host that the absolute billing constants spell out literally, yet none of
     * the constants in this class is built from it.
     */
    public static final String URL_PR_BASE = "http://billing.example";
}
