/*
 * Keeps a static in-memory list of eight topic entries with ids 1 to 8, filled by LoadModel, and
 * finds entries by id with a linear scan.
 */
package com.util;

import com.item.BookItem;

import java.util.ArrayList;
import java.util.Iterator;

public class Model {
	public static ArrayList<BookItem> Items;

	/**
	 * Each call builds a new list, so repeated calls never duplicate entries.
	 */
	public static void LoadModel() {
		Items = new ArrayList<BookItem>();
		Items.add(new BookItem(1, "", "Electricity", "Electricity"));//0
		Items.add(new BookItem(2, "", "Atomic Physics",	"Atomic Physics"));//1
		Items.add(new BookItem(3, "", "Optics",	"Optics"));//2
		Items.add(new BookItem(4, "", "Periodic Motion","Periodic Motion"));//3
		Items.add(new BookItem(5, "", "Thermal Physics","Thermal Physics"));//4
		Items.add(new BookItem(6, "", "Mechanics", "Mechanics"));//5
		Items.add(new BookItem(7, "", "Constants", "Constants"));//6
		Items.add(new BookItem(8, "", "Fun", "Fun"));//7
		
	}
	/**
	 * Returns the first item whose Id matches, or null when none does; Items must be loaded first.
	 */
	public static BookItem GetbyId(int id) {
		Iterator<BookItem> iterator = Items.iterator();
		BookItem item;
		while (iterator.hasNext()) {
			item = iterator.next();
			if (item.Id == id) {
				return item;
			}
		}
		return null;
	}
}
