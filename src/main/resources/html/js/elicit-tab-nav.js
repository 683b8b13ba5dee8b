var c = 0; while (c < {{lastIndex}} && document.getElementById('elicit-tab-panel-' + c).classList.contains('hidden')) { c++; }
if ({{delta}} === 1 && c === {{lastIndex}}) { document.getElementById('elicit-tabs-form').requestSubmit(); } else {
var n = Math.min({{lastIndex}}, Math.max(0, c + {{delta}}));
for (var i = 0; i <= {{lastIndex}}; i++) { var on = i === n; document.getElementById('elicit-tab-panel-' + i).classList.toggle('hidden', !on); var b = document.getElementById('elicit-tab-btn-' + i); ['border-b-2', 'border-primary', 'text-primary', 'font-medium'].forEach(function (k) { b.classList.toggle(k, on); }); ['text-muted-foreground', 'hover:text-foreground'].forEach(function (k) { b.classList.toggle(k, !on); }); }
document.getElementById('elicit-back-btn').classList.toggle('hidden', n === 0);
document.getElementById('elicit-next-btn').textContent = n === {{lastIndex}} ? '{{submitLabel}}' : 'Next'; }
