/*
 * Tests three static helpers in OverlayUtils. The first turns a count of seconds from 1904 into a
 * Date. The second decides which status numbers count as active and which status changes are
 * refused. The third wraps an executor so tasks run one after another, with a refused task
 * reported to a listener instead of thrown.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

import concurrent.DirectExecutor;
import concurrent.ExecutorListener;

public class OverlayUtilsTest {

	@Test
	public void macTimeCountsSecondsFrom1904() {
		// 2082844800 seconds takes 1904 to the Unix epoch, so it maps to Date(0); one day more
		// (86,400 s) maps to 86,400,000 ms.
		assertEquals(new Date(0), OverlayUtils.macTimeToDate(2082844800L));
		assertEquals(new Date(86_400_000L), OverlayUtils.macTimeToDate(2082844800L + 86_400));
	}

	@Test
	public void statusRules() {
		for (int status = -1; status <= 9; status++) {
			assertEquals("active " + status, status == 2 || status == 3 || status == 7, OverlayUtils.isActiveStatus(status));
		}
		// Each pair is {from, to}; every pair that stays on the same status is in the allowed
		// list, none in the rejected one.
		int[][] rejected = {{5, 6}, {6, 4}, {4, 5}, {3, 2}, {3, 7}, {3, 1}, {3, 8}, {2, 1}, {2, 8}};
		int[][] allowed = {{5, 5}, {6, 6}, {6, 5}, {4, 4}, {3, 3}, {3, 4}, {2, 2}, {2, 3}, {7, 1}, {0, 8}};
		for (int[] move : rejected) assertTrue(move[0] + "->" + move[1], OverlayUtils.isInvalidTransition(move[0], move[1]));
		for (int[] move : allowed) assertFalse(move[0] + "->" + move[1], OverlayUtils.isInvalidTransition(move[0], move[1]));
	}

	@Test
	public void sequentialExecutorRunsInOrderAndReportsARefusal() {
		ExecutorListener noRefusal = e -> fail("refused");
		// A DirectExecutor comes back as the same instance rather than wrapped.
		assertSame(DirectExecutor.INSTANCE, OverlayUtils.sequentialExecutor(DirectExecutor.INSTANCE, noRefusal));

		List<Integer> ran = new ArrayList<>();
		Executor inOrder = OverlayUtils.sequentialExecutor(Runnable::run, noRefusal);
		inOrder.execute(() -> ran.add(1));
		inOrder.execute(() -> ran.add(2));
		assertEquals(List.of(1, 2), ran);

		List<RejectedExecutionException> refusals = new ArrayList<>();
		Executor full = command -> { throw new RejectedExecutionException("full"); };
		// The inner executor refuses, the refusal reaches the listener instead of propagating, and
		// task 3 never runs, as the unchanged list shows.
		OverlayUtils.sequentialExecutor(full, refusals::add).execute(() -> ran.add(3));
		assertEquals("full", refusals.get(0).getMessage());
		assertEquals(List.of(1, 2), ran);
	}
}
