/*
 * Holds one category as four public fields that the constructor sets and that other classes read
 * directly.
 */
package com.item;

/**
 * One category of the main screen. Name also names the category's asset folder.
 */
public class BookItem {
	public int Id;
	public String Image;
	public String Name;
	public String Detail;

	public BookItem(int Id, String Image, String Name, String Detail) {
		this.Id = Id;
		this.Image = Image;
		this.Name = Name;
		this.Detail = Detail;
	}
}
