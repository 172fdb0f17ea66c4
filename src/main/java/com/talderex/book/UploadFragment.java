/*
 * Declares an empty fragment that adds nothing to SFragment.
 */
package com.talderex.book;

import org.scaloid.support.v4.SFragment;

public class UploadFragment extends SFragment {

}
