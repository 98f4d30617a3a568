// Stand-in for the host data model's batch rules: which sale batch an order takes and the size it is rounded to.
package com.alx.data.simulation.batch;

import java.util.List;

/**
 * A batch sells sizes batchSize + k × step (k ≥ 0; step = sizeStep, or batchSize when sizeStep is 0). The destination's
 * ordering rules accept sizes from {@link #getBottomLimit} (requested × the largest minRatio; the requested quantity
 * without rules) to requested × the smallest maxRatio (unlimited without rules), and never above the caller's cap.
 * An order takes the size nearest to its requested quantity within those limits (the larger on a tie): the sizes
 * just below and just above it are tried. {@link #findBatch} gives the batch whose size comes nearest (the first on a
 * tie), or null when there are no batches or none has a size within the limits; {@link #calculateOrderSize} gives
 * that size, or the requested quantity when the batch is null.
 */
public class BatchUtility {
	public static SaleBatch findBatch(List<SaleBatch> batches, List<OrderingRule> rules, double quantity, double cap) {
		SaleBatch best = null;
		double bestSize = 0;
		for (SaleBatch batch : batches == null ? List.<SaleBatch>of() : batches) {
			double size = size(batch, rules, quantity, cap);
			if (!Double.isNaN(size) && (best == null || Math.abs(size - quantity) < Math.abs(bestSize - quantity))) {
				best = batch;
				bestSize = size;
			}
		}
		return best;
	}

	public static double calculateOrderSize(List<SaleBatch> batches, List<OrderingRule> rules, double quantity, SaleBatch batch, double cap) {
		return batch == null ? quantity : size(batch, rules, quantity, cap);
	}

	public static double getBottomLimit(List<OrderingRule> rules, double quantity) {
		return quantity * rules.stream().mapToDouble(OrderingRule::getMinRatio).max().orElse(1);
	}

	/** The batch's size nearest to the quantity within the limits, NaN if none. */
	private static double size(SaleBatch batch, List<OrderingRule> rules, double quantity, double cap) {
		double step = batch.getSizeStep() == 0 ? batch.getBatchSize() : batch.getSizeStep();
		double steps = Math.max(0, (quantity - batch.getBatchSize()) / step);
		double up = batch.getBatchSize() + Math.ceil(steps) * step;
		double down = batch.getBatchSize() + Math.floor(steps) * step;
		double low = getBottomLimit(rules, quantity);
		double high = Math.min(cap, quantity * rules.stream().mapToDouble(OrderingRule::getMaxRatio).min().orElse(Double.POSITIVE_INFINITY));
		boolean upFits = up >= low && up <= high;
		boolean downFits = down >= low && down <= high;
		return upFits && (!downFits || up - quantity <= quantity - down) ? up : downFits ? down : Double.NaN;
	}
}
