/*
 * Holds one list row, with six strings and an int submenu value that are set once by the
 * constructor and only read back through getters. VideoList fills only the name and content, so
 * the other fields can be null.
 */
package com.evlato.privatizationcom;

public class menuAttributes {

	private String menu_name, content, menu_type, app_id, app_code, menuId;
	private int submenu;

	public int getSubmenu() {
		return submenu;
	}

	/**
	 * Arguments are taken by position, so swapping two string arguments still compiles but fills
	 * the wrong fields.
	 */
	public menuAttributes(String menu_name, String content, String menu_type, String app_id, String app_code, String menuId, int submenu){
		this.content = content;
		this.menu_type = menu_type;
		this.app_id = app_id;
		this.app_code = app_code;
		this.menu_name = menu_name;
		this.menuId = menuId;
		this.submenu = submenu;
	}
	
	public String getApp_code() {
		return app_code;
	}
	public String getMenuId() {
		return menuId;
	}
	public String getMenu_name() {
		return menu_name;
	}
	public String getApp_id() {
		return app_id;
	}
	public String getMenu_type() {
		return menu_type;
	}
	public String getContent() {
		return content;
	}
	
	
	
}
