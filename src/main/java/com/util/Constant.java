/*
 * Holds fixed grid settings: two columns and a padding value of 3.
 */
package com.util;

import java.io.Serializable;

public class Constant implements Serializable {
	private static final long serialVersionUID = 1L;
	public final static int NUM_OF_COLUMNS = 2;
	public final static int GRID_PADDING = 3;
}
