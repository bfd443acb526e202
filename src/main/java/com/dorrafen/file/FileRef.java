/*
 * Immutable pairing of a java.io.File with a name string kept alongside it.
 */
package com.dorrafen.file;

import java.io.File;

final public class FileRef {
	final public File file;
	final public String name;

	public FileRef(File file, String name) {
		this.file = file;
		this.name = name;
	}
}
