package com.android.cbmanager.entity;

/**
 * 版本检查应答中的 app 信息。应用不读取其内容。
 */
public class Vision {
}
