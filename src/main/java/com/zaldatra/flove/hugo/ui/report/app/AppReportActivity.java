/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.zaldatra.flove.hugo.ui.report.app;

public class AppReportActivity {}
