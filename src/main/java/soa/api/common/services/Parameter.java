/*
 * Named, typed argument carried inside a Process: a name, a Value holder, an int type code and a
 * class name string. The type codes split into primitive kinds 0x01 to 0x09 and complex kinds 0x65
 * to 0x68. Nothing here checks that type is one of them or that it agrees with classType.
 */
package soa.api.common.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@SuppressWarnings("serial")
public class Parameter implements Serializable {

	public static final int TYPE_PRIMITIVE_BYTE     = 0x01;
	public static final int TYPE_PRIMITIVE_SHORT    = 0x02;
	public static final int TYPE_PRIMITIVE_INT      = 0x03;
	public static final int TYPE_PRIMITIVE_LONG     = 0x04;
	public static final int TYPE_PRIMITIVE_FLOAT    = 0x05;
	public static final int TYPE_PRIMITIVE_DOUBLE   = 0x06;
	public static final int TYPE_PRIMITIVE_BOOLEAN  = 0x07;
	public static final int TYPE_PRIMITIVE_CHAR     = 0x08;
	public static final int TYPE_PRIMITIVE_STRING   = 0x09;
	
	
	/**
	 * The complex kinds start at 0x65 (101), well apart from the primitive range 1 to 9, so the
	 * two groups never overlap.
	 */
	public static final int TYPE_COMPLEX_LIST  		= 0x65;
	public static final int TYPE_COMPLEX_JAVA_SERIALIZED  		= 0x66;
	public static final int TYPE_COMPLEX_XML  		= 0x67;
	public static final int TYPE_COMPLEX_FILE_PATH  = 0x68;

	
	private String name = null;
	private String classType = null;
	private Value value = null;
	/**
	 * Defaults to 0, which matches none of the TYPE_ constants, when the object is built by the
	 * no-arg constructor and type is never set.
	 */
	private int type;
	
	public Parameter() {
	}

	/**
	 * Constructor rápido
	 * @param name
	 * @param value
	 * @param type
	 * @param classType
	 */
    public Parameter(String name, Value value, int type, String classType) {
		super();
		this.name = name;
		this.value = value;
		this.type = type;
		this.classType = classType;
	}

	public Value getValue() {
		return value;
	}

	public void setValue(Value value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
	
}
