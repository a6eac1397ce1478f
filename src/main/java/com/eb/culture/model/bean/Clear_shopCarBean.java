/*
 * Adds no members, so it holds only what BaseBean declares.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class Clear_shopCarBean extends BaseBean {
}
