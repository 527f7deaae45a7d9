/*
 * Pairs one manual with its parsed menu entries.
 */
package com.lanrelor.rubik.manual.model;

import java.util.ArrayList;

public class MyBookDetail {
	public ArrayList<ListItemEducationMenu> menus;
	public ListItemEducationBook book;
}
