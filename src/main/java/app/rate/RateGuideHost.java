package app.rate;

// Marks an activity that hosts the rate guide (ListActivity).
public interface RateGuideHost {
}
