/*
 * Holds int constants: status codes for returned results, message codes for each request type, and
 * order status values in the 2000000 range. The class is abstract and has no other members, so it
 * is only read statically. The values are compile-time constants and are copied into the classes
 * that use them, so changing one needs those classes recompiled. Several names share a value, as
 * noted where they appear.
 */
package com.android.cbmanager.business;

public abstract class BusinessMsg {
	// 返回状态
	/**
	 * 定义返回成功
	 */
	public final static int MSG_RETURN_SUCCESS = 0;
	/**
	 * 定义返回失败
	 */
	public final static int MSG_RETURN_FALL = 1;
	/**
	 * 定义连接失败
	 */
	public final static int MSG_CONNECT_FAIL = 100003;
	/**
	 * These error codes sit in the low hundreds, apart from the six- and seven-digit message codes
	 * below.
	 */
	public final static int ERROR_CODE = 105;
	public final static int ERROR_REGISTER = 106;
	public final static int SUBMIT_ERROR = 104;
	public final static int MSG_OTHER_FAIL = 202;
	
	// 返回消息
		/**
		 * 定义登录
		 */
		public final static int MSG_GET_LOGIN = 100008;
		/**
		 * 定义获取验证码
		 */
		public final static int MSG_GET_CODE = 100009;
		/**
		 * 定义用户获取订单id
		 */
		public final static int MSG_GET_ORDER_ID = 100056;
		/**
		 * 定义获取微信签名
		 */
		public final static int MSG_GET_WEIXIN_SIGN = 100021;
		public final static int MSG_GET_YIJIFU_SIGN = 100057;
		/**
		 * 定义解绑微信
		 */
		public final static int MSG_UNBIND_REGISTER_WX = 115;
		/**
		 * 定义解绑QQ
		 */
		public final static int MSG_UNBIND_REGISTER_QQ = 116;
		/**
		 * 上报
		 */
		public final static int MSG_REPORT = 100058;
		/**
		 * 提现
		 */
		public final static int MSG_WITHDRAW = 100059;
		
		/**
		 * 公告的标志
		 */
		public final static int MSG_TONGZHI = 111111;
		public final static int MSG_HUANXIN_LOGIN = 111112;
		
		public final static int MSG_HUANXIN_ARRAGE = 111113;
		public final static int MSG_HUANXIN_ARRAGE_NO = 111114;
		public final static int MSG_HUANXIN_REFUSE_NO = 111115;
		public final static int MSG_HUANXIN_REFUSE_YES = 111116;
		/**
		 * 个人信息
		 */
		public final static int MSG_MYPROFILE = 111117;
		/**
		 * 定义 userinfo
		 */
		public final static int MSG_USERINFO = 111118;
		
		public final static int MSG_MY_MY = 111119;
		
		/**
		 * 定义 被拒绝
		 */
		public final static int MSG_BE_JUJUE = 111120;
		/**
		 * 定义 注册
		 */
		public final static int MSG_REGISTER = 1000010;
		/**
		 * 定义 用户名验证
		 */
		public final static int MSG_CHECK_USER_STATUS = 1000011;
		
		/**
		 * 定义 获取验证码
		 */
		public final static int MSG_GETSMSVERIFYCODE = 1000012;
		
		/**
		 * 定义 获取需求列表
		 */
		public final static int MSG_GETNEEDLIST = 1000013;
		public final static int MSG_UPDATE_BASEINFO_CONS = 1000014;
		public final static int MSG_UPDATE_BASEINFO_ANSWER = 1000023;
		/**
		 * 修改密码
		 */
		public final static int MSG_UPDATE_PWD = 1000015;
		
		public final static int MSG_INVOICE_OPEN = 1000016;
		/**
		 * 获取发票列表
		 */
		public final static int MSG_INVOICE_LIST = 1000017;
		/**
		 * 获取发票信息
		 */
		public final static int MSG_INVOICE_INFO = 1000018;
		/**
		 * 增加发票
		 */
		public final static int MSG_INVOICE_ADD = 1000019;
		/**
		 * 增加收藏
		 */
		public final static int MSG_ADD_COLLECTION = 1000020;
		/**
		 * 取消收藏
		 */
		public final static int MSG_CANCEL_COLLECTION = 1000035;
		/**
		 * 取消收藏失败
		 */
		public final static int MSG_CANCEL_COLLECTION_ERROR = 1000036;
		

		public final static int MSG_GET_COLLECTION = 1000033;

		public final static int MSG_GET_DETAIL = 1000037;

		public final static int MSG_UPDATE_REMARK = 1000038;
		public final static int MSG_GET_MINITOR = 1000039;

		public final static int MSG_GET_UNSAOMA = 1000041;

		public final static int MSG_UPDATE_NEED = 1000042;
		public final static int MSG_UPDATE_SERVER = 1000044;
		public final static int MSG_GET_GUWEN = 1000043;
		/**
		 * 定义 隐藏
		 */
		public final static int MSG_HIDDEN = 1000045;
		/**
		 * 定义 主页面的滚动条
		 */
		public final static int MSG_BANNER = 1000046;
		public final static int MSG_UPDATE_ORDER_T = 1000047;
		public final static int MSG_UPDATE_ORDER_J = 1000048;
		public final static int MSG_UPDATE_ORDER_TR = 1000049;
		public final static int MSG_UPDATE_ORDER_JR = 1000050;
		public final static int MSG_UPDATE_ORDER_TA = 1000051;
		public final static int MSG_UPDATE_ORDER_JA = 1000052;
		public final static int MSG_MUPDATE_ORDER_JA = 1000053;
		/**
		 * 定义 修改服务
		 */
		public final static int MSG_UPDATE_CONTROLNEED = 1000054;
		
		public final static int MSG_UPDATE_CONTROL_SWITCH = 1000055;
		/**
		 * 定义 获取公告
		 */
		public final static int MSG_GET_NOTIFY_SYS = 1000059;
		/**
		 * 定义 版本更新
		 */
		public final static int MSG_UPDATE_VISION = 1000060;
		
		/**
		 * Equals MSG_INVOICE_OPEN at 1000016, so a switch cannot have case labels for both and a
		 * handler cannot tell them apart.
		 */
		public final static int MSG_GET_CONTROLNEED = 1000016;
		/**
		 * 定义 获取通知
		 */
		public final static int MSG_GET_NOTIFY = 1000024;
		/**
		 * 获取服务列表 
		 */
		public final static int MSG_LIST_SERVER = 1000026;
		/**
		 * 提交服务 
		 */
		public final static int MSG_COMMENT_SERVER = 1000025;
		
		/**
		 * 更新订单 
		 */
		public final static int MSG_UPDATE_ORDER = 1000029;
		/**
		 * 需求信息 
		 */
		public final static int MSG_NEED_INFO = 1000028;
		/**
		 * 创建订单 
		 */
		public final static int MSG_CREATE_ORDER = 1000027;
		/**
		 * 查询关键字的方法 
		 */
		public final static int MSG_COMMENT_KEYWORD = 1000017;
		/**
		 * 查询案例列表 
		 */
		public final static int MSG_CASE_LIST = 1000030;
		/**
		 * Shares 1000031 with MSG_NEED_RELA. MSG_COMMENT_KEYWORD above shares 1000017 with
		 * MSG_INVOICE_LIST, and MSG_CASE_LIST above and MSG_ORDER_INFO below both hold 1000030.
		 */
		public final static int MSG_RETURN_TRUST = 1000031;
		/**
		 * Its value 1 equals MSG_RETURN_FALL.
		 */
		public final static int MSG_RETURN_TRUST_FAIL = 1;
		/**
		 * 查询订单信息
		 */
		public final static int MSG_ORDER_INFO = 1000030;
		/**
		 * 订单状态
		 */
		public final static int ORDER_STATUS_0 = 2000000;
		/**
		 * Within each group of three the statuses step by 100; for example, ORDER_STATUS_1 to
		 * ORDER_STATUS_3 run 2001100, 2001200, 2001300.
		 */
		public final static int ORDER_STATUS_1 = 2001100;
		public final static int ORDER_STATUS_2 = 2001200;
		public final static int ORDER_STATUS_3 = 2001300;
		public final static int ORDER_STATUS_4 = 2002100;
		public final static int ORDER_STATUS_5 = 2002200;
		public final static int ORDER_STATUS_6 = 2002300;
		
		public final static int MSG_NEED_RELA = 1000031;
		/**
		 * 1000034 is also the value of MSG_SETTLE_FAIL below.
		 */
		public final static int MSG_GET_UN_COLLECTION = 1000034;
		
		/**
		 * Shares 1000039 with MSG_GET_MINITOR.
		 */
		public final static int MSG_FOUND_CLASSY = 1000039;
		public final static int MSG_GET_SAOMA = 1000040;
		/**
		 * MSG_GET_BALANCE and MSG_SAVE_BANK below are both 1000032. MSG_GET_BALANCE_FAIL below
		 * equals MSG_GET_COLLECTION at 1000033, and MSG_SETTLE below equals MSG_CANCEL_COLLECTION
		 * at 1000035.
		 */
		public final static int MSG_GET_BALANCE = 1000032;
		/**
		 * 定义请求错误的常数
		 */
		public final static int MSG_GET_BALANCE_FAIL = 1000033;

		/**
		 * 结单的常数
		 */
		public final static int MSG_SETTLE = 1000035;
		public final static int MSG_SETTLE_FAIL = 1000034;

		/**
		 * 保存银行账号的常数
		 */
		public final static int MSG_SAVE_BANK = 1000032;
		/**
		 * 下单
		 */
		public final static int MSG_ADDORDER = 1000022;
}
