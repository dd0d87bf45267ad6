/*
 * Holds static values that the app's screens share: order details, the chosen gallery category and
 * position, and fixed settings for a cake-request email.
 */
package com.calrania.bakery.constant;

import java.util.ArrayList;

public class constantApp 
{
	public static String price;
	public static String quantity;
	public static String weight;
	
	/**
	 * The menu listener sets this to one of its section tags before starting the next screen.
	 */
	public static String whichActvity="cake";
	public static int position=0;
	public static ArrayList<String> imagesname=null;
	public static int whichorder=0;
	
	/**
	 * Only shapevalue has a default here, and the other fields start as null.
	 */
	public static String inscription,fillinvalue,frostingvalue,cakeflavourvalue,weightvalue,shapevalue="circle",messagevalue,message;
	
	//SEND EMAIL CONSTANT VALUE
	
	public static String emailId="orders@bakery-shop.example";
	public static String subjectEmail="Request To Built A Cake";
	public static String emailToWhom="Bakery";

}
