// The web pages: one script that shows the page of the address, from the JSON routes that page reads.
const BASE = document.querySelector('meta[name=plan-base]').content;
const EXPORTED = document.querySelector('meta[name=plan-export]') !== null;
let lines = {};

const t = key => lines['Html.' + key] || key;

function el(tag, props, ...children) {
    const element = Object.assign(document.createElement(tag), props || {});
    children.flat().forEach(child => element.append(child instanceof Node ? child : String(child)));
    return element;
}

// An exported page reads the JSON files written beside it; a served one asks the web server.
async function api(path, options) {
    const address = EXPORTED ? BASE + 'data/' + path.replace(/[^A-Za-z0-9]+/g, '_') + '.json' : BASE + 'v1/' + path;
    const response = await fetch(address, options);
    if (response.status === 401 && !EXPORTED) {
        location.href = BASE + 'login?from=' + encodeURIComponent(location.pathname);
        throw new Error(t('Log in first'));
    }
    const json = await response.json();
    if (!response.ok) throw new Error(json.error || response.status);
    return json;
}

const post = (path, body) => api(path, {method: 'POST', body: typeof body === 'string' ? body : JSON.stringify(body)});

function format(key, value) {
    if (typeof value !== 'number') return value === null || value === undefined ? '-' : String(value);
    if (/date|registered|last ?seen|lastUsed|start|^end$|^after$|^before$|modified|lastBounce|dayStart|timestamp/i.test(key) && value > 1e11) return new Date(value).toLocaleString();
    if (/playtime|length|afk|times?$|uptime|downtime|^ms$/i.test(key) && !/share|percent/i.test(key)) {
        const seconds = Math.round(value / 1000);
        return [[86400, 'd'], [3600, 'h'], [60, 'm'], [1, 's']].map(([size, unit]) => [Math.floor(seconds / size) % (size === 86400 ? Infinity : size === 3600 ? 24 : 60), unit])
            .filter(([amount]) => amount > 0).map(([amount, unit]) => amount + unit).join(' ') || '0s';
    }
    return Number.isInteger(value) ? String(value) : value.toFixed(2);
}

function table(headers, rows) {
    return el('table', null, headers ? el('tr', null, headers.map(header => el('th', null, t(header)))) : [],
        rows.map(row => el('tr', null, row.map(cell => el('td', null, cell)))));
}

// Any JSON as headings, tables and lists: objects as name-value rows, lists of objects as tables, points as rows.
function render(value, key = '') {
    if (Array.isArray(value)) {
        if (value.length === 0) return el('span', null, '-');
        if (Array.isArray(value[0])) return table(null, value.map(point => point.map((cell, i) => i === 0 ? format('date', cell) : render(cell, key))));
        if (typeof value[0] === 'object' && value[0] !== null) {
            const columns = [...new Set(value.flatMap(Object.keys))];
            return table(columns, value.map(row => columns.map(column => render(row[column], column))));
        }
        return el('span', null, value.map(item => format(key, item)).join(', '));
    }
    if (value && typeof value === 'object') {
        if (value.columns && value.rows) return table(value.columns, value.rows.map(row => row.map((cell, i) => render(cell, value.columns[i]))));
        // The worlds and game modes inside world times are lengths too.
        return table(null, Object.entries(value).map(([name, item]) => [el('b', null, t(name)), render(item, /times$/i.test(key) ? key : name)]));
    }
    return el('span', null, format(key, value));
}

async function section(title, path, main) {
    const part = el('section', null, el('h2', null, t(title)), el('p', null, '…'));
    main.append(part);
    try {
        part.lastChild.replaceWith(render(await api(path)));
    } catch (error) {
        part.lastChild.replaceWith(el('p', {className: 'error'}, error.message));
    }
}

const form = (fields, button, onSubmit) => {
    const element = el('form', null, fields.map(([name, type]) => el('label', null, t(name) + ' ', el('input', {name, type: type || 'text'}))), el('button', null, t(button)));
    element.addEventListener('submit', event => {
        event.preventDefault();
        onSubmit(new FormData(element)).catch(error => element.append(el('p', {className: 'error'}, error.message)));
    });
    return element;
};

const pages = {
    async login(main) {
        main.append(el('h1', null, t('Login')), form([['user'], ['password', 'password']], 'Login', async data => {
            const response = await fetch(BASE + 'auth/login', {method: 'POST', body: new URLSearchParams(data)});
            if (!response.ok) throw new Error((await response.json()).error);
            location.href = new URLSearchParams(location.search).get('from') || BASE;
        }), el('a', {href: 'register'}, t('Register')));
    },
    async register(main) {
        main.append(el('h1', null, t('Register')), form([['user'], ['password', 'password']], 'Register', async data => {
            const response = await fetch(BASE + 'auth/register', {method: 'POST', body: new URLSearchParams(data)});
            const json = await response.json();
            if (!response.ok) throw new Error(json.error);
            main.append(el('p', null, t('Confirm in the server console or in game with:') + ' /plan register --code ' + json.code));
            const wait = setInterval(async () => {
                if ((await (await fetch(BASE + 'auth/register?code=' + json.code)).json()).success) {
                    clearInterval(wait);
                    location.href = BASE + 'login';
                }
            }, 2000);
        }));
    },
    async server(main, name) {
        const server = 'server=' + encodeURIComponent(name);
        main.append(el('h1', null, name));
        for (const route of ['serverOverview', 'onlineOverview', 'sessionsOverview', 'playerVersus', 'playerbaseOverview', 'performanceOverview',
            'graph?type=calendar', 'graph?type=performance', 'graph?type=worldPie', 'graph?type=joinAddressPie', 'graph?type=activity',
            'graph?type=geolocation', 'playersTable', 'sessions', 'kills', 'joinAddresses', 'pluginHistory', 'gameAllowlistBounces']) {
            await section(route, route + (route.includes('?') ? '&' : '?') + server, main);
        }
    },
    async player(main, name) {
        main.append(el('h1', null, name));
        await section('player', 'player?player=' + encodeURIComponent(name), main);
    },
    async players(main) {
        const metadata = await api('metadata');
        await section('players', 'playersTable?server=' + metadata.serverUUID, main);
    },
    async network(main) {
        main.append(el('h1', null, t('Network')));
        for (const route of ['networkMetadata', 'network/overview', 'network/playerbaseOverview', 'network/sessionsOverview', 'network/servers',
            'network/pingTable', 'network/playersOnline', 'network/calendar', 'graph?type=serverPie']) {
            await section(route, route, main);
        }
    },
    async query(main) {
        const filters = await api('filters');
        // An empty chain matches every player; each filter of the list narrows it, e.g. [{"kind": "banned", "parameters": {"selected": ["Yes"]}}].
        const query = el('textarea', {rows: 6, cols: 80, value: '[]'});
        const view = el('textarea', {rows: 3, cols: 80, value: JSON.stringify(filters.view || {})});
        const result = el('div');
        main.append(el('h1', null, t('Query')), render(filters.filters || filters), el('p', null, t('Filters')), query, el('p', null, t('View')), view,
            el('p', null, el('button', {onclick: async () => {
                result.replaceChildren();
                try {
                    result.append(render(await api('query?q=' + encodeURIComponent(query.value) + '&view=' + encodeURIComponent(view.value))));
                } catch (error) {
                    result.append(el('p', {className: 'error'}, error.message));
                }
            }}, t('Run'))), result);
    },
    async manage(main) {
        const [groups, all] = await Promise.all([api('webGroups'), api('webPermissions')]);
        const group = el('select', null, groups.groups.map(name => el('option', null, name)));
        const boxes = el('div');
        const show = async () => {
            const held = (await api('webGroupPermissions?group=' + encodeURIComponent(group.value))).permissions;
            boxes.replaceChildren(...all.permissions.map(permission => el('label', null, el('input', {type: 'checkbox', value: permission, checked: held.includes(permission)}), ' ' + permission)));
        };
        group.onchange = show;
        const newGroup = el('input', {placeholder: t('new group')});
        const save = async name => {
            await post('saveGroupPermissions?group=' + encodeURIComponent(name), [...boxes.querySelectorAll('input:checked')].map(box => box.value));
            location.reload();
        };
        main.append(el('h1', null, t('Manage')), group, el('button', {onclick: () => save(group.value)}, t('Save')),
            newGroup, el('button', {onclick: () => save(newGroup.value)}, t('Save as new group')),
            el('button', {onclick: async () => {
                const moveTo = prompt(t('Move its users to group'));
                if (moveTo) await post('deleteGroup?group=' + encodeURIComponent(group.value) + '&moveTo=' + encodeURIComponent(moveTo), '');
                location.reload();
            }}, t('Delete')), boxes);
        await show();
    },
    async errors(main) {
        main.append(el('h1', null, t('Errors')));
        (await api('errors')).errors.forEach(error => main.append(el('h2', null, error.fileName), el('pre', null, error.contents)));
    },
    async 'theme-editor'(main) {
        const name = el('input', {value: 'default'});
        const colors = el('div');
        const load = async () => {
            const theme = await api('theme?theme=' + encodeURIComponent(name.value));
            colors.replaceChildren(...Object.entries(theme).filter(([, value]) => typeof value === 'string')
                .map(([key, value]) => el('label', null, t(key) + ' ', el('input', {type: 'color', name: key, value}))));
        };
        main.append(el('h1', null, t('Theme')), name, el('button', {onclick: load}, t('Load')), colors, el('button', {onclick: async () => {
            await post('saveTheme?theme=' + encodeURIComponent(name.value), Object.fromEntries([...colors.querySelectorAll('input')].map(input => [input.name, input.value])));
            location.reload();
        }}, t('Save')));
        await load();
    },
    async docs(main) {
        const docs = await (await fetch(BASE + 'docs/swagger.json')).json();
        main.append(el('h1', null, docs.info.title), table(['path', 'method', 'summary'],
            Object.entries(docs.paths).flatMap(([path, methods]) => Object.entries(methods).map(([method, about]) => [path, method, about.summary]))));
    }
};

function preferences() {
    const details = el('details', null, el('summary', null, t('Preferences')));
    api('preferences').then(current => details.append(form(Object.keys(current).map(key => [key]), 'Save', async data => {
        await post('storePreferences', Object.fromEntries(data));
        location.reload();
    }))).catch(() => details.remove());
    return details;
}

async function main() {
    const exportedPage = document.querySelector('meta[name=plan-page]');
    const path = decodeURIComponent(exportedPage ? exportedPage.content : location.pathname.substring(new URL(BASE, location.href).pathname.length));
    const [page, ...rest] = path.split('/');
    const argument = rest.join('/');
    const root = document.getElementById('page');
    try {
        lines = EXPORTED ? {} : (await api('locale/EN')).lines;
    } catch (ignored) {
        // The pages read fine without translated lines.
    }
    if (!page && !EXPORTED) {
        location.href = BASE + (await api('metadata')).defaultPage;
        return;
    }
    if (!['login', 'register'].includes(page) && !EXPORTED) {
        document.getElementById('nav').append(...['players', 'network', 'query', 'manage', 'errors', 'theme-editor', 'docs']
            .map(name => el('a', {href: name}, t(name))), el('a', {href: 'auth/logout'}, t('Logout')), preferences());
        api('theme?theme=default').then(theme => Object.entries(theme).forEach(([key, value]) => {
            if (typeof value === 'string') document.documentElement.style.setProperty('--' + key, value);
        }));
    }
    root.replaceChildren();
    const show = pages[page];
    if (!show) root.append(el('p', {className: 'error'}, t('No such page')));
    else await show(root, argument).catch(error => root.append(el('p', {className: 'error'}, error.message)));
}

main();
