/*
 * Checked exception carrying an error code string and a description. The description also becomes
 * the Exception message, or the message is empty for the int constructor.
 */
package com.android.cbmanager.exception;

/**
 * 描述： 通用异常  
 */
public class CommonException extends Exception {

	private static final long serialVersionUID = 1L;
    private static final String TAG = "CommonException";
    
    ////错误码 
	private String mstrErrCode = "";
	 //本地定义的错误码描述
	private String mErrDesc = null; 
	
	/**
	 * For this constructor getErrcode returns the empty string and getErrorDes returns null,
	 * whatever int is passed.
	 */
	public CommonException(int paramErrorCode)
    {
        super("");
    }
	
	/**
	 * The code stays the empty string; only the description and the message are set.
	 */
	public CommonException(String paramErrDesc)
    {
        super(paramErrDesc);
        mErrDesc = paramErrDesc;
    }
	
	public CommonException(String paramErrorCode, String paramErrDesc)
    {
        super(paramErrDesc);
        mstrErrCode = paramErrorCode;
        mErrDesc = paramErrDesc;
    }
	
	public String getErrorDes()
    {
        return mErrDesc;
    }
	
	public String getErrcode()
    {
        return mstrErrCode;
    }
	
	
}
