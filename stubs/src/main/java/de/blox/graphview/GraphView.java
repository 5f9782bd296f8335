// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): a view that shows the adapter's
// graph: one child view per node (made and bound by the adapter), placed by the adapter's
// algorithm, with a line for each edge. A graph larger than the view is scaled down to fit;
// there is no zooming or panning.
package de.blox.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import de.blox.graphview.tree.BuchheimWalkerAlgorithm;
import de.blox.graphview.tree.BuchheimWalkerConfiguration;

import java.util.ArrayList;
import java.util.List;

public class GraphView extends ViewGroup implements BaseGraphAdapter.Observer {

    private BaseGraphAdapter<?> adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float graphWidth;
    private float graphHeight;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    public GraphView(Context context) {
        this(context, null);
    }

    public GraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5f);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public int getLineColor() {
        return linePaint.getColor();
    }

    public BaseGraphAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseGraphAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.setObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(this);
        }
        onGraphChanged();
    }

    @Override
    public void onGraphChanged() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                holders.add(holder);
                bind(holder, i);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onNodeChanged(Node node) {
        int position = adapter.getGraph().getNodes().indexOf(node);
        if (position >= 0 && position < holders.size()) {
            bind(holders.get(position), position);
            requestLayout();
            invalidate();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind(ViewHolder holder, int position) {
        ((BaseGraphAdapter) adapter).onBindViewHolder(holder, adapter.getNode(position).getData(), position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        graphWidth = 0f;
        graphHeight = 0f;
        if (adapter != null && !holders.isEmpty()) {
            Graph graph = adapter.getGraph();
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < holders.size(); i++) {
                View child = holders.get(i).itemView;
                child.measure(unspecified, unspecified);
                Node node = graph.getNode(i);
                node.width = child.getMeasuredWidth();
                node.height = child.getMeasuredHeight();
            }
            Algorithm algorithm = adapter.getAlgorithm();
            if (algorithm == null) {
                algorithm = new BuchheimWalkerAlgorithm(new BuchheimWalkerConfiguration.Builder().build());
            }
            float[] size = algorithm.run(graph);
            graphWidth = size[0];
            graphHeight = size[1];
        }
        int width = resolveSize((int) Math.ceil(graphWidth) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(graphHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float availableWidth = right - left - getPaddingLeft() - getPaddingRight();
        float availableHeight = bottom - top - getPaddingTop() - getPaddingBottom();
        scale = 1f;
        if (graphWidth > 0f && graphHeight > 0f) {
            scale = Math.min(1f, Math.min(availableWidth / graphWidth, availableHeight / graphHeight));
        }
        offsetX = getPaddingLeft() + Math.max(0f, (availableWidth - graphWidth * scale) / 2f);
        offsetY = getPaddingTop();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            Node node = adapter.getGraph().getNode(i);
            int l = Math.round(offsetX + node.x * scale);
            int t = Math.round(offsetY + node.y * scale);
            child.setPivotX(0f);
            child.setPivotY(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (adapter != null) {
            for (Edge edge : adapter.getGraph().getEdges()) {
                Node from = edge.getSource();
                Node to = edge.getDestination();
                canvas.drawLine(
                        offsetX + (from.x + from.width / 2f) * scale, offsetY + (from.y + from.height) * scale,
                        offsetX + (to.x + to.width / 2f) * scale, offsetY + to.y * scale,
                        linePaint);
            }
        }
        super.dispatchDraw(canvas);
    }
}
