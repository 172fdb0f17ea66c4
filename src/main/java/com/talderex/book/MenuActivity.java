/*
 * Declares MenuActivity as an empty class, with no members or superclass.
 */
package com.talderex.book;

public class MenuActivity {}
