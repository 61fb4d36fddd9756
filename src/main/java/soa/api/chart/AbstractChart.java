package soa.api.chart;

@SuppressWarnings("serial")
public class AbstractChart implements IChart {

    /**
     * Holds one of the IChart type constants; subclasses set it in their constructors, and 0 is
     * BAR_CHART if none does.
     */
    private int chartType = 0;
    private String title = null;
    private String axisLabel = null;
    private String axisValueLabel = null;
    /**
     * Starts at 0, which equals HORIZONTAL_ORIENTATION, so a chart is horizontal until
     * setVerticalOrientation is called.
     */
    private int orientation = 0;
    /**
     * Width and height stay 0 until setSize is called; no range is checked.
     */
    private int width = 0;
    private int height = 0;
    /**
     * These flags can only be switched on; no method here turns them off again.
     */
    private boolean isLegend = false;
    private boolean isTooltip = false;
    private boolean isUrls = false;
    private Dataset dataset = null;
    
    
    /**
     * Public but not part of IChart, so the type can be changed after construction.
     */
    public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getChartType()
	 */
	public int getChartType() {
		return chartType;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setTitle(java.lang.String)
	 */
	public IChart setTitle(String title) {
		this.title = title;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getTitle()
	 */
	public String getTitle() {
		return title;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getAxisLabel()
	 */
	public String getAxisLabel() {
		return axisLabel;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setAxisLabel(java.lang.String)
	 */
	public IChart setAxisLabel(String axisLabel) {
		this.axisLabel = axisLabel;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getAxisValueLabel()
	 */
	public String getAxisValueLabel() {
		return axisValueLabel;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setAxisValueLabel(java.lang.String)
	 */
	public IChart setAxisValueLabel(String axisValueLabel) {
		this.axisValueLabel = axisValueLabel;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setDataset(soa.api.chart.Dataset)
	 */
	public IChart setDataset(Dataset dataset) {
		this.dataset = dataset;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getDataset()
	 */
	public Dataset getDataset() {
		return dataset;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setHorizontalOrientation()
	 */
	public IChart setHorizontalOrientation() {
		orientation = HORIZONTAL_ORIENTATION;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setVerticalOrientation()
	 */
	public IChart setVerticalOrientation(){
		orientation = VERTICAL_ORIENTATION;
		return this;
	}
	
	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setSize(int, int)
	 */
	public IChart setSize(int width, int height) {
		this.width = width;
		this.height = height;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#createDataset()
	 */
	public Dataset createDataset() {
		// Replaces any dataset already held, so values added to the earlier one are no longer
		// reached through this chart.
		dataset = new Dataset();
		return dataset;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getOrientation()
	 */
	public int getOrientation() {
		return orientation;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setLegend()
	 */
	public IChart setLegend() {
		isLegend = true;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setTooltips()
	 */
	public IChart setTooltips() {
		isTooltip = true;
		return this;
	}
	
	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#setUrls()
	 */
	public IChart setUrls() {
		isUrls = true;
		return this;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getLegend()
	 */
	public boolean getLegend() {
		return isLegend;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getTooltips()
	 */
	public boolean getTooltips() {
		return isTooltip;
	}
	
	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getUrls()
	 */
	public boolean getUrls() {
		return isUrls;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getWidth()
	 */
	public int getWidth() {
		return width;
	}

	/* (non-Javadoc)
	 * @see soa.api.chart.IChart#getHeight()
	 */
	public int getHeight() {
		return height;
	}

}
