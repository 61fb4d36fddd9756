/*
 * Holds a named list of chart values built by chained addValue calls. The list is created on the
 * first add, so listValues and getValues return null until then, unless setValues installed a
 * list.
 */
package soa.api.chart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class Dataset implements Serializable {
	
	private String name = null;
	private List<ChartValue> values = null;

	public Dataset setName(String name) {
		this.name = name; 
		return this;
	}
	
	public String getName() {
		return name;
	}
	
	public Dataset addValue(int value, String series, String category) {
		if(values==null) {
			values = new ArrayList<ChartValue>();
		}
		values.add(new ChartValue(value, series, category));
		return this;
	}

	/**
	 * Single-category form, used by the pie examples in TestChart: the series is stored as null.
	 */
	public Dataset addValue(int value, String category) {
		if(values==null) {
			values = new ArrayList<ChartValue>();
		}
		values.add(new ChartValue(value, null, category));
		return this;
	}
	
    public List<ChartValue> listValues(){
    	return values;
    }

	public List<ChartValue> getValues() {
		return values;
	}

	public void setValues(List<ChartValue> values) {
		this.values = values;
	}

}
