/*
 * Adds no fields or methods to BaseBean; all members are inherited.
 */
package com.eb.culture.model.bean;

import com.eb.culture.model.BaseBean;

public class Valuate_courseBean extends BaseBean {
}
