package com.eb.culture.controler.adapter;

/**
 * SchoolCourseSortActivity only declares a field of this type; its list uses
 * SchoolCourseListAdapter.
 */
public class SchoolCourse_ListAdapter {
}
