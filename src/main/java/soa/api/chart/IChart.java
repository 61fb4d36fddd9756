/*
 * Contract for a fluent chart description: setters return the same chart so calls can be chained,
 * and getters expose the stored settings. Chart kinds and orientations are int codes defined here.
 * VERTICAL is 1 and HORIZONTAL is 0, so an AbstractChart that is never given an orientation reads
 * as horizontal, because its field starts at 0.
 */
package soa.api.chart;

import java.io.Serializable;

public interface IChart extends Serializable	{
	
	public final static int VERTICAL_ORIENTATION = 1;
	public final static int HORIZONTAL_ORIENTATION = 0;

	/**
	 * Type codes 0 to 5, one per concrete chart class; a base chart that never had its type set
	 * reports 0, which is BAR_CHART.
	 */
	public final static int BAR_CHART = 0;
	public final static int BAR_3D_CHART = 1;
	public final static int AREA_CHART = 2;
	public final static int TIMESERIES_CHART = 3;
    public final static int PIE_CHART = 4;
    public final static int PIE_3D_CHART = 5;

	public abstract int getChartType();

	public abstract IChart setTitle(String title);

	public abstract String getTitle();

	public abstract String getAxisLabel();

	public abstract IChart setAxisLabel(String axisLabel);

	public abstract String getAxisValueLabel();

	public abstract IChart setAxisValueLabel(String axisValueLabel);

	public abstract IChart setDataset(Dataset dataset);

	public abstract Dataset getDataset();

	public abstract IChart setHorizontalOrientation();

	public abstract IChart setVerticalOrientation();

	public abstract IChart setSize(int width, int height);

	/**
	 * In AbstractChart this replaces any dataset the chart already holds and returns the new
	 * Dataset rather than the chart, so dataset calls chain from it.
	 */
	public abstract Dataset createDataset();

	public abstract int getOrientation();

	public abstract IChart setLegend();

	public abstract IChart setTooltips();

    public abstract IChart setUrls();
	
	public abstract boolean getLegend();

	public abstract boolean getTooltips();
	
	public abstract boolean getUrls();

	public abstract int getWidth();

	public abstract int getHeight();

}
