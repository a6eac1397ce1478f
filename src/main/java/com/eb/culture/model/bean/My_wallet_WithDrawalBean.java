/*
 * Adds no fields of its own and has only what BaseBean declares.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class My_wallet_WithDrawalBean extends BaseBean {
}
