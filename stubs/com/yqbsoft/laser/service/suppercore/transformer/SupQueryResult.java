/*
 * 替身（stand-in）：平台类库 com.yqbsoft.laser 的分页查询结果 SupQueryResult，
 * 只写本项目调用的成员；路由应答的 {"total", "list", "rows"} 读进这里。
 */
package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

public class SupQueryResult<T> {

	/** 总条数 */
	private long total;

	/** 分页信息 */
	private Object pageTools;

	/** 当前页数据 */
	private List<T> list;

	/** 当前页数据（前端表格用） */
	private List<T> rows;

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public Object getPageTools() {
		return pageTools;
	}

	public void setPageTools(Object pageTools) {
		this.pageTools = pageTools;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public List<T> getRows() {
		return rows;
	}

	public void setRows(List<T> rows) {
		this.rows = rows;
	}
}
