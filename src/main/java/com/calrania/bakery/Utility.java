/*
 * The lists are static, so every screen shares one cart until something clears it; one index
 * across all four lists describes one item, so add to all four together.
 */
package com.calrania.bakery;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: parallel lists in the form OrderCalculationAdapter takes. CartSend clears them.
 */
public class Utility {
	public static List<String> order_item_list = new ArrayList<String>();
	public static List<Integer> order_price_list = new ArrayList<Integer>();
	public static List<String> order_category = new ArrayList<String>();
	public static List<Integer> order_quantity_list = new ArrayList<Integer>();
}
