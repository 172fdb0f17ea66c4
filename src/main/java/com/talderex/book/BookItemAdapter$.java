/*
 * Holds the one BookItemAdapter$ instance, set in MODULE$ when the class loads.
 */
package com.talderex.book;

public final class BookItemAdapter$
{
  public static BookItemAdapter$ MODULE$ = null;

  static
  {
    new BookItemAdapter$();
  }

  private BookItemAdapter$()
  {
    MODULE$ = this;
  }
}
