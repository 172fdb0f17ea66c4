package com.talderex.book;

public final class BuildConfig
{
}
