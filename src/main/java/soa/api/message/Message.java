package soa.api.message;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Message implements Serializable {
}
