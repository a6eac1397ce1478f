/*
 * Adds no members, so an instance holds only what BaseBean declares.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class Addressinfo_del_addressBean extends BaseBean {
}
