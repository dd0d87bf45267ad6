/*
 * Holds shared keys and lists for the app. The login request type and the preference keys are used
 * by ActivityLogin. Public static lists hold menu items, quantities and prices per category,
 * shared by every class that touches them.
 */
package com.calrania.bakery;

import java.util.ArrayList;
import java.util.List;

public class Constants {
	/**
	 * Only this type is static final, which lets Authenticator use it as a switch case label; the
	 * other request types are plain instance fields.
	 */
	static  final int REQUEST_TYPE_LOGIN_ONLY = 0;
	int REQUEST_TYPE_REGISTER_ONLY = 1;
	int REQUEST_TYPE_REGISTER_UPDATEACCOUNT = 2;
	int PREFERENCE_PUSH_SERVICE=3;
	int REQUEST_TYPE_UPDATEGALLERY=4;
	int REQUEST_TYPE_UPDATEMENU=5;
	int REQUEST_TYPE_CHECKUPDATE=6;
	/**
	 * Keys under which ActivityLogin stores and prefills the username and password in the default
	 * SharedPreferences.
	 */
	static String PREF_USERNAME="pref_username";
	static String PREF_PASSWORD="pref_pwd";
	
	public String name="name";
	public String mob_no="mob_no";
	public String email="email";
	public String address="address";
	/**
	 * These static lists live as long as the process and are shared by every screen that reads or
	 * changes them.
	 */
	public static List<String> starter_item = new ArrayList<String>();
	public static List<String> desert_item = new ArrayList<String>();
	public static List<String> maincourse_item = new ArrayList<String>();
	public static List<String> beverage_item = new ArrayList<String>();
	
	public static List<Integer> starter_quantity = new ArrayList<Integer>();
	public static List<Integer> desert_quantity = new ArrayList<Integer>();
	public static List<Integer> maincourse_quantity = new ArrayList<Integer>();
	public static List<Integer> beverage_quantity = new ArrayList<Integer>();
	/* price list varieable declaration */
	public static List<Integer> starter_price = new ArrayList<Integer>();
	public static List<Integer> desert_price = new ArrayList<Integer>();
	public static List<Integer> maincourse_price = new ArrayList<Integer>();
	public static List<Integer> beverage_price = new ArrayList<Integer>();
}
