/*
 * Serializable holder for one ad slot's public string fields, each null until assigned, whose
 * toString renders every field as name[value].
 */
package org.com.lorvera;

import java.io.Serializable;

/**
 * 广告位置的数据对象
 */
public class LorveraBean implements Serializable {
	
	private static final long serialVersionUID = -8777405956848525153L;
	
	//广告代码
	public String id = null;
	
	//宽度标识
	public String width = null;
	
	//图片地址
	public String img = null;
	
	//跳转地址
	public String url = null;
	
	//点击监控地址
	public String clickUrl = null;
	
	public String html = null;
	
	@Override
	public String toString() {
		// String concatenation prints an unset field as the text null, so a fresh bean starts with
		// id[null], width[null].
		return "id[" + this.id
				+ "], width[" + this.width
				+ "], img[" + this.img
				+ "], url[" + this.url
				+ "], clickUrl[" + this.clickUrl
				+ "], html[" + this.html + "]";
	}
}
