/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.android.cbmanager.entity;

public class Person {

}
